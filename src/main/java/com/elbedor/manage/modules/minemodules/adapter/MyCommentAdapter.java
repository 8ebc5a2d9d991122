package com.elbedor.manage.modules.minemodules.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleResponse;

import java.util.List;

/**
 * The signed-in user's comments on circle posts (我的跟帖): the comment's text and date.
 */
public class MyCommentAdapter extends BaseQuickAdapter<CircleResponse.Circle, BaseViewHolder> {

    public MyCommentAdapter(List<CircleResponse.Circle> data) {
        super(R.layout.view_my_comment_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleResponse.Circle item) {
        helper.setText(R.id.content_text, item.getCommentcontent())
                .setText(R.id.date_text, item.getCommentdate());
    }
}
