/*
 * Screen contract with two render overloads, one for a whole CircleDetailEntity and one for a list
 * of comment entries, plus praise success and failure callbacks.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleComment;
import com.elbedor.manage.entities.CircleDetailEntity;

import java.util.List;

public interface CircleDetailView extends LoadDataView {

    void render(CircleDetailEntity entity);

    void render(List<CircleComment.ListBean> comments);

    void onPraiseSucceeded();

    void onPraiseFailed();
}
