package com.elbedor.manage.modules.messagemodule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.MessageResponse;

import java.util.List;

public class MessageListRecyclerViewAdapter extends BaseQuickAdapter<MessageResponse.Messages, MessageListRecyclerViewAdapter.ViewHolder> {

    private int position;

    public MessageListRecyclerViewAdapter(List<MessageResponse.Messages> data) {
        super(R.layout.message_recycler_view_item,data);
    }

    @Override
    protected void convert(ViewHolder helper, MessageResponse.Messages item) {
        position = helper.getLayoutPosition() -getHeaderLayoutCount();
        helper.bind(item);
    }

    @Override
    protected ViewHolder createBaseViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {
        ImageView statusImage;
        TextView contentText, timeText, titleText;
        public ViewHolder(View itemView) {
            super(itemView);
        }
        public void bind(MessageResponse.Messages item) {
            statusImage = (ImageView) itemView.findViewById(R.id.status_iv);
            contentText = (TextView) itemView.findViewById(R.id.content_text);
            timeText = (TextView) itemView.findViewById(R.id.time_text);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            if(position >= getItemCount())
                return ;
            if(getHeaderLayout()!=null && position > getItemCount())
                return ;
            if(getHeaderLayout()==null && position >= getItemCount())
                return ;
            if(getHeaderLayout()!=null && position <= 0)
                return ;
            statusImage.setImageResource("1".equals(item.getIsread())? R.drawable.oval_point_bbbbbb : R.drawable.oval_point_1bb71b);
            titleText.setText(item.getTitle());
            contentText.setText(item.getContent());
            timeText.setText(item.getMessagedate());
        }
    }
}
