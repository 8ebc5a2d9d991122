package com.elbedor.manage.modules.messagemodule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.MsgNoTreaResponse.MsgNo;

import java.util.List;

public class MessageBoxRecyclerViewAdapter extends BaseQuickAdapter<MsgNo, MessageBoxRecyclerViewAdapter.ViewHolder> {
    private int position;
    private List<MsgNo> alertMessages;
    public MessageBoxRecyclerViewAdapter(List<MsgNo> alertMessages) {
        super(R.layout.message_box_recycler_view_item,alertMessages);
        this.alertMessages = alertMessages;
    }

    @Override
    protected void convert(ViewHolder helper, MsgNo item) {
        position = helper.getLayoutPosition() -getHeaderLayoutCount();
        helper.bind(item);
    }

    @Override
    protected ViewHolder createBaseViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {
        TextView noticeTitle,badgeView;
        ImageView noticeTypeIcon;
        public ViewHolder(View view) {
            super(view);
            noticeTitle = (TextView) itemView.findViewById(R.id.notice_title);
            badgeView = (TextView) itemView.findViewById(R.id.badge_view);
            noticeTypeIcon = (ImageView) itemView.findViewById(R.id.notice_type_icon);
        }

        public void bind(MsgNo item) {
            if(position >= getItemCount())
                return ;
            if(getHeaderLayout()!=null && position > getItemCount())
                return ;
            if(getHeaderLayout()==null && position >= getItemCount())
                return ;
            if(getHeaderLayout()!=null && position <= 0)
                return ;

            noticeTitle.setText(getNoticeTitleByType(item.getType()));
            noticeTypeIcon.setImageResource(getNoticeIconByType((item.getType())));
            if(TextUtils.isEmpty(item.getMessagenum()) || item.getMessagenum().equals("0")) {
                badgeView.setVisibility(View.GONE);
            }else{
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setText(item.getMessagenum());
            }
        }
    }

    public void clearMessageBadgeByType(String type) {
        for(MsgNo info : alertMessages) {
            if(!info.getType().equals(type)) {
                continue;
            }
            if(!TextUtils.isEmpty(info.getMessagenum()) && !info.getMessagenum().equals("0")) {
                info.setMessagenum("0");
                notifyDataSetChanged();
            }
            break;
        }
    }

    public String getNoticeTitleByType(String type) {
        String title = "未知消息";
        switch (type) {
            case "2018":
                title = "好友消息";
                break;
            case "1019":
                title = "评论";
                break;
            case "1018":
                title = "赞";
                break;
            case "1013":
                title = "系统消息";
                break;
            default:
                break;
        }
        return title;
    }

    public int getNoticeIconByType(String type) {
        int resId = R.mipmap.ic_notice_1013;
        switch (type) {
            case "2018":
                resId = R.mipmap.ic_notice_2018;
                break;
            case "1019":
                resId = R.mipmap.ic_notice_1019;
                break;
            case "1018":
                resId = R.mipmap.ic_notice_1018;
                break;
            case "1013":
                resId = R.mipmap.ic_notice_1013;
                break;
            default:
                break;
        }
        return resId;
    }
}
