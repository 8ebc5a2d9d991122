package com.elbedor.manage.modules.minemodules.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.ui.widgets.CircleView;

import java.util.List;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * The signed-in user's own posts (我的发帖). Each row is a CircleView, which renders the post and
 * hands praise and comment taps to the actions set here.
 */
public class MyCircleAdapter extends BaseQuickAdapter<CircleItem, BaseViewHolder> {
    private Action2<String, CircleView> praiseAction;
    private Action1<String> commentAction;

    public MyCircleAdapter(List<CircleItem> data) {
        super(R.layout.view_my_circle_list_item, data);
    }

    public void setPraiseAction(Action2<String, CircleView> praiseAction) {
        this.praiseAction = praiseAction;
    }

    public void setCommentAction(Action1<String> commentAction) {
        this.commentAction = commentAction;
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleItem item) {
        CircleView circleView = helper.getView(R.id.circle_view);
        circleView.bind(item, praiseAction, commentAction);
    }
}
