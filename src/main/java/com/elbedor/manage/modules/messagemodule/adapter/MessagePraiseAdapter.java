package com.elbedor.manage.modules.messagemodule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.MessageCircleResponse;
import com.elbedor.manage.utils.AlbumDisplayUtils;

import java.util.List;

public class MessagePraiseAdapter extends BaseQuickAdapter<MessageCircleResponse.ListBean, BaseViewHolder> {

    public MessagePraiseAdapter(List<MessageCircleResponse.ListBean> data) {
        super(R.layout.view_message_praise_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCircleResponse.ListBean item) {
        helper.setText(R.id.nickname_text, item.getUsernickname())
                .setText(R.id.action_text, "赞了我")
                .setText(R.id.date_text, item.getPraisedate());
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(helper.itemView.getContext(), (ImageView) helper.getView(R.id.head_image), item.getUserphoto());
        AlbumDisplayUtils.displaySquareSmallFromCDN(helper.itemView.getContext(), (ImageView) helper.getView(R.id.content_image), item.getCirclephoto());
    }
}
