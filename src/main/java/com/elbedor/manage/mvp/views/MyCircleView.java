/*
 * Receives CircleItem lists with a page number and reports praise and delete results. Praise
 * success passes back the CircleView widget involved, delete success passes the item's list
 * position, and neither failure carries data.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.ui.widgets.CircleView;

import java.util.List;

public interface MyCircleView extends LoadDataView {
    void showProgress();

    void hideProgress();

    void render(int page, List<CircleItem> circles);

    void onPraiseSucceeded(CircleView cv);

    void onPraiseFailed();

    void onDeleteSucceeded(int position);

    void onDeleteFailed();
}
