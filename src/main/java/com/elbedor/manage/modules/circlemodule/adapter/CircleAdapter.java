/*
 * Shows circle items in a list whose rows each hold a CircleView. Every row gets its item plus the
 * same praise and comment callbacks the adapter was built with, and the view wires them up itself.
 */
package com.elbedor.manage.modules.circlemodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.ui.widgets.CircleView;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Action2;

public class CircleAdapter extends BaseQuickAdapter<CircleItem, BaseViewHolder> {
    private Action2<String, CircleView> praiseAction;
    private Action1<String> commentAction;

    public CircleAdapter(List<CircleItem> data, Action2<String, CircleView> praiseAction, Action1<String> commentAction) {
        super(R.layout.view_my_circle_list_item, data);
        this.praiseAction = praiseAction;
        this.commentAction = commentAction;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleItem item) {
        // The row layout must hold a CircleView under this id, or the assignment's cast fails.
        CircleView circleView = helper.getView(R.id.circle_view);
        circleView.bind(item, praiseAction, commentAction);
    }
}
