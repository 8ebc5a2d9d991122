/*
 * Fills comment rows with the sender's nickname, time, avatar and text. When the comment answers
 * another user, the text is built as a coloured span string that names that user first.
 */
package com.elbedor.manage.modules.circlemodule.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleComment;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Truss;

import java.util.List;

public class CircleCommentAdapter extends BaseQuickAdapter<CircleComment.ListBean, BaseViewHolder> {

    public CircleCommentAdapter(List<CircleComment.ListBean> data) {
        super(R.layout.view_circle_comment_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleComment.ListBean item) {
        helper.setText(R.id.name_tv, item.getSnickname())
                .setText(R.id.time_tv, item.getStime());
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(helper.itemView.getContext(), (ImageView) helper.getView(R.id.avatar_iv), item.getSheadphoto());
        TextView contentView = helper.getView(R.id.content_tv);
        // An empty or null reply nickname marks a top-level comment, shown as plain content.
        if (TextUtils.isEmpty(item.getRnickname())) {
            contentView.setText(item.getScontent());
        } else {
            // For a reply to nickname "abc" with content "ok" this builds "回复 abc：ok": the prefix
            // is grey, the nickname blue, and the colon and content grey. Each span is popped
            // before the next is pushed, so the colours do not overlap.
            Truss truss = new Truss();
            truss.pushSpan(new ForegroundColorSpan(Color.parseColor("#838383")));
            truss.append("回复 ");
            truss.popSpan();
            truss.pushSpan(new ForegroundColorSpan(Color.parseColor("#0566c0")));
            truss.append(item.getRnickname());
            truss.popSpan();
            truss.pushSpan(new ForegroundColorSpan(Color.parseColor("#838383")));
            truss.append("：");
            truss.append(item.getScontent());
            truss.popSpan();
            contentView.setText(truss.build());
        }
    }
}
