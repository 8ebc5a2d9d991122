/*
 * Receives CircleResponse.Circle lists with a page number and reports deletes, alongside progress
 * hooks. Delete success passes the item position and delete failure passes nothing.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleResponse;

import java.util.List;

public interface MyCommentView extends LoadDataView {
    void showProgress();

    void hideProgress();

    void render(int page, List<CircleResponse.Circle> comment);

    void onDeleteSucceeded(int position);

    void onDeleteFailed();
}
