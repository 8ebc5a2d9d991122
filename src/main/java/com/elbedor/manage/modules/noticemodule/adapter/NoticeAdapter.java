/*
 * Shows a list of notices using the library's quick adapter, which inflates one notice row per
 * item and hands each item to convert, which forwards it to the custom ViewHolder's bind. bind
 * looks up the row's views, picks read or unread text colors from the item's status, loads the
 * photo through AlbumDisplayUtils, and fills in the date, title, description and community name.
 * The mOssFileHelper field is filled from outside by NoticeAdapter_MembersInjector rather than by
 * the constructor.
 */
package com.elbedor.manage.modules.noticemodule.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.NoticeResponse;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.xitaiinfo.commons.OSSFileHelper;

import java.util.List;

import javax.inject.Inject;

public class NoticeAdapter extends BaseQuickAdapter<NoticeResponse.Notice, NoticeAdapter.ViewHolder> {

    /**
     * Set by NoticeAdapter_MembersInjector, so it stays null until an injector runs on this
     * adapter.
     */
    @Inject
    OSSFileHelper mOssFileHelper;

    public NoticeAdapter(List<NoticeResponse.Notice> data) {
        // Every item uses the same row layout, and that layout must contain every id that bind
        // looks up.
        super(R.layout.view_notice_list_item, data);
    }

    @Override
    protected void convert(ViewHolder helper, NoticeResponse.Notice item) {
        helper.bind(item);
    }

    @Override
    protected ViewHolder createBaseViewHolder(View view) {
        // The adapter's own holder type is returned here so that convert receives a ViewHolder
        // that has bind.
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {
        ImageView noticePic;
        TextView noticeText;
        TextView titleTime;
        TextView notice_content;

        TextView community_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(NoticeResponse.Notice data) {
            // The views are looked up again on every bind, so these fields always point at the
            // current row's views.
            noticePic = (ImageView) itemView.findViewById(R.id.notice_pic);
            titleTime = (TextView) itemView.findViewById(R.id.notice_time);
            noticeText = (TextView) itemView.findViewById(R.id.notice_title);
            notice_content = (TextView) itemView.findViewById(R.id.notice_content);

            community_name = (TextView) itemView.findViewById(R.id.community_name_tv);

            //已读和未读的区别，已读的文字颜色变浅一些
            if ("1".equals(data.getStatus())) {
                noticeText.setTextColor(Color.parseColor("#bbbbbb"));
                notice_content.setTextColor(Color.parseColor("#bbbbbb"));
                titleTime.setTextColor(Color.parseColor("#bbbbbb"));
            } else {
                noticeText.setTextColor(Color.parseColor("#333333"));
                notice_content.setTextColor(Color.parseColor("#333333"));
                titleTime.setTextColor(Color.parseColor("#999999"));
            }

            // This call is passed the photo value as is, with no null check here.
            AlbumDisplayUtils.displayShopListAlbumFromCDN(itemView.getContext(), noticePic, data.getPhoto());
            titleTime.setText(data.getPublishdate());
            noticeText.setText(data.getTitle());
            notice_content.setText(data.getDesc());
            community_name.setText(data.getCommunityname());//小区名字
        }
    }

}
