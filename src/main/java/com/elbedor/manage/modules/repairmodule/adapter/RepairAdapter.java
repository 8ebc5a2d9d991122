/*
 * Binds each repair or complaint record into one list row. convert fills the plain text fields,
 * registers the thumbnails and the phone button as child-click targets, loads the avatar, and
 * hands the remaining views to showMsg. showMsg sets visibility and content for the photo strip,
 * the repair-kind tag and the voice recording, then styles the status badge from the status code.
 * Rows are recycled, so every branch sets visibility explicitly in both directions; otherwise a
 * row would keep state from the record it showed before.
 */
package com.elbedor.manage.modules.repairmodule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.RepairsComplainsResponse;
import com.elbedor.manage.ui.widgets.RecordingPlayView;
import com.elbedor.manage.utils.AlbumDisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairAdapter extends BaseQuickAdapter<RepairsComplainsResponse.RepairComplain,BaseViewHolder>{

    public RepairAdapter(List<RepairsComplainsResponse.RepairComplain> data) {
        super(R.layout.view_repair_list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairsComplainsResponse.RepairComplain item) {
        // addOnClickListener does not handle the click here. BaseQuickAdapter forwards taps on
        // these child views to whatever item-child click listener the owning screen registers, and
        // that listener receives the position and the view id.
        helper .setText(R.id.name, item.getNickname())
                .setText(R.id.tv_housename, item.getHousename())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getSubmittime())
                .addOnClickListener(R.id.photo_left)
                .addOnClickListener(R.id.photo_middle)
                .addOnClickListener(R.id.photo_right)
                .addOnClickListener(R.id.phone);
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(helper.itemView.getContext(), (ImageView) helper.getView(R.id.photo), item.getUserphoto());
        showMsg(
                (RelativeLayout) helper.getView(R.id.status_lt),//订单状态布局
                (TextView) helper.getView(R.id.status_name),//订单状态
                (RecordingPlayView) helper.getView(R.id.recording_play_view),//录音
                (LinearLayout) helper.getView(R.id.images_view),//图片
                (ImageView) helper.getView(R.id.photo_left),//左边图片
                (ImageView) helper.getView(R.id.photo_middle),//中间图片
                (ImageView) helper.getView(R.id.photo_right),//右边图片
                (TextView) helper.getView(R.id.tag),//个人维修、公共维修
                item,
                helper.itemView.getContext());
    }

    /**
     * 展示数据
     */
    private void showMsg(
            RelativeLayout mStatusLt,//订单状态布局
            TextView mStatusName,//订单状态
            RecordingPlayView mRecordingPlayView,//录音
            LinearLayout mImageView,//图片
            ImageView mPhotoLeft,//左边图片
            ImageView mPhotoMiddle,//中间图片
            ImageView mPhotoRight,//右边图片
            TextView mTag,//个人维修、公共维修
            RepairsComplainsResponse.RepairComplain item,
            Context context){
        // The label text is the server-provided display value. Its color and background are chosen
        // separately from the status code at the end of this method.
        mStatusName.setText(item.getStatusvalue());
        //图片
        List<String> photoUrls ;
        // A null photo list is replaced by an empty one, so the isEmpty check below hides the
        // photo strip instead of failing.
        if (item.getPhotos()==null){
            photoUrls = new ArrayList<String>();
        }else{
            photoUrls = item.getPhotos();
        }
        if (!photoUrls.isEmpty()) {
            mImageView.setVisibility(View.VISIBLE);
            // Thumbnails fill from left to right. With two URLs, the left and middle views show
            // photos 0 and 1 and the right view is hidden.
            if (photoUrls.size() == 1) {
                mPhotoLeft.setVisibility(View.VISIBLE);
                mPhotoMiddle.setVisibility(View.GONE);
                mPhotoRight.setVisibility(View.GONE);
                AlbumDisplayUtils.displayCircleAlbumFromCDN(context, mPhotoLeft, photoUrls.get(0));
            } else if (photoUrls.size() == 2) {
                mPhotoLeft.setVisibility(View.VISIBLE);
                mPhotoMiddle.setVisibility(View.VISIBLE);
                mPhotoRight.setVisibility(View.GONE);
                AlbumDisplayUtils.displayCircleAlbumFromCDN(context, mPhotoLeft, photoUrls.get(0));
                AlbumDisplayUtils.displayCircleAlbumFromCDN(context, mPhotoMiddle, photoUrls.get(1));
            } else if (photoUrls.size() == 3) {
                mPhotoLeft.setVisibility(View.VISIBLE);
                mPhotoMiddle.setVisibility(View.VISIBLE);
                mPhotoRight.setVisibility(View.VISIBLE);
                AlbumDisplayUtils.displayCircleAlbumFromCDN(context, mPhotoLeft, photoUrls.get(0));
                AlbumDisplayUtils.displayCircleAlbumFromCDN(context, mPhotoMiddle, photoUrls.get(1));
                AlbumDisplayUtils.displayCircleAlbumFromCDN(context, mPhotoRight, photoUrls.get(2));
            }
        }else{
            mImageView.setVisibility(View.GONE);
        }
        //个人维修、公共维修
        if (item.getType() != null && item.getType().length() > 0) {
            mTag.setVisibility(View.VISIBLE);
            if ("person".equals(item.getType())) {
                mTag.setText("个人维修");
            } else {
                mTag.setText("公共维修");
            }
        } else {
            mTag.setVisibility(View.GONE);
        }
        //录音
        String radioname = item.getRadioname();
        if (TextUtils.isEmpty(radioname)) {
            mRecordingPlayView.setVisibility(View.GONE);
        } else {
            mRecordingPlayView.setVisibility(View.VISIBLE);
            String radiosecond = item.getRadiosecond();
            // A missing duration is replaced with "0.0" so Double.valueOf gets parseable text. For
            // example, a recording name with an empty duration is passed on as 0.0 seconds.
            if (TextUtils.isEmpty(radiosecond)) {
                radiosecond = "0.0";
            }
            mRecordingPlayView.setDataSource(radioname, Double.valueOf(radiosecond));
        }
        // Only status "09" gets the primary color with the blue-and-white background. Every other
        // status string falls to the default yellow-and-white styling.
        switch (item.getStatus()) {
            case "09":// 蓝色
                mStatusName.setTextColor(LifeApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                mStatusLt.setBackgroundResource(R.drawable.bluewhite_twt_radius);
                break;
            default:
                mStatusName.setTextColor(LifeApplication.getInstance().getResources().getColor(R.color.color_other_2));
                mStatusLt.setBackgroundResource(R.drawable.yellowwhite_twt_radius);
                break;
        }
    }
}
