/*
 * Binds each RepairComplain in a list to one row of view_complaint_list_item through
 * BaseQuickAdapter, which calls convert for every row it shows. convert fills the text fields and
 * registers the three photo slots and the phone view as child-click targets. It loads the avatar,
 * then hands off to showType for the status colours and to showMsg for the tag label, the photo
 * strip and the voice clip. Rows are recycled, so every branch in these helpers sets visibility
 * explicitly instead of relying on the row's defaults.
 */
package com.elbedor.manage.modules.complaintmodule.adapter;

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

public class ComplainAdapter extends BaseQuickAdapter<RepairsComplainsResponse.RepairComplain,BaseViewHolder> {


    /**
     * The list passed in becomes the adapter's data; one row layout is used for every item.
     */
    public ComplainAdapter(List<RepairsComplainsResponse.RepairComplain> data) {
        super(R.layout.view_complaint_list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairsComplainsResponse.RepairComplain item) {
        // The click registrations route taps on the photos and the phone icon to the adapter's
        // item-child click callback, where the list's owner decides what to open.
        helper.setText(R.id.name, item.getNickname())//业主昵称
                .setText(R.id.tv_housename, item.getHousename())//房屋名称
                .setText(R.id.status_name, item.getStatusvalue())//状态 已提交等
                .setText(R.id.tv_content, item.getContent())//内容
                .setText(R.id.tv_time, item.getSubmittime())//时间
                .setText(R.id.tv_type, item.getClassifyname())//类型 保洁 等
                .addOnClickListener(R.id.photo_left)
                .addOnClickListener(R.id.photo_middle)
                .addOnClickListener(R.id.photo_right)
                .addOnClickListener(R.id.phone);

        // The avatar is loaded from the user photo URL; mContext is the adapter's context,
        // supplied by BaseQuickAdapter.
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(mContext, (ImageView) helper.getView(R.id.photo), item.getUserphoto());
        // The name TextView is passed as the colour target, so the nickname takes the status
        // colour while the status_lt container takes the background.
        showType(item.getStatus(), (RelativeLayout)helper.getView(R.id.status_lt), (TextView)helper.getView(R.id.name));
        showMsg((RecordingPlayView)helper.getView(R.id.recording_play_view), (LinearLayout)helper.getView(R.id.images_view),
                (ImageView) helper.getView(R.id.photo_left), (ImageView) helper.getView(R.id.photo_middle),
                (ImageView) helper.getView(R.id.photo_right), (TextView)helper.getView(R.id.tag), item,helper.itemView.getContext());
    }

    private void showMsg(RecordingPlayView mRecordingPlayView,LinearLayout mImageView,ImageView mPhotoLeft
            ,ImageView mPhotoMiddle,ImageView mPhotoRight,TextView mTag,RepairsComplainsResponse.RepairComplain item,
                         Context context){
        // A null or empty regtype hides the tag. "0", "1" and "2" set the suggestion, praise and
        // complaint labels. Any other non-empty value shows the tag without setting text here.
        if(item.getRegtype()!=null && item.getRegtype().length()>0) {
            mTag.setVisibility(View.VISIBLE);
            if ("0".equals(item.getRegtype())) {
                mTag.setText("建议");
            } else if ("1".equals(item.getRegtype())) {
                mTag.setText("表扬");
            } else if ("2".equals(item.getRegtype())) {
                mTag.setText("投诉");
            }
        }else {
            mTag.setVisibility(View.GONE);
        }
        // A null photo list is treated as empty, so the whole image strip is hidden.
        List<String> photoUrls = item.getPhotos()==null? new ArrayList<>():item.getPhotos();
        if(!photoUrls.isEmpty()) {
            mImageView.setVisibility(View.VISIBLE);
            // The slots fill from left to right by count. For example, two URLs fill the left and
            // middle slots and hide the right one.
            if(photoUrls.size() == 1){
                mPhotoLeft.setVisibility(View.VISIBLE);
                mPhotoMiddle.setVisibility(View.GONE);
                mPhotoRight.setVisibility(View.GONE);
                AlbumDisplayUtils.displayCircleAlbumFromCDN(context, mPhotoLeft, photoUrls.get(0));
            }else if(photoUrls.size() == 2){
                mPhotoLeft.setVisibility(View.VISIBLE);
                mPhotoMiddle.setVisibility(View.VISIBLE);
                mPhotoRight.setVisibility(View.GONE);
                AlbumDisplayUtils.displayCircleAlbumFromCDN(context, mPhotoLeft, photoUrls.get(0));
                AlbumDisplayUtils.displayCircleAlbumFromCDN(context, mPhotoMiddle, photoUrls.get(1));
            }else if(photoUrls.size() == 3){
                mPhotoLeft.setVisibility(View.VISIBLE);
                mPhotoMiddle.setVisibility(View.VISIBLE);
                mPhotoRight.setVisibility(View.VISIBLE);
                AlbumDisplayUtils.displayCircleAlbumFromCDN(context, mPhotoLeft, photoUrls.get(0));
                AlbumDisplayUtils.displayCircleAlbumFromCDN(context, mPhotoMiddle, photoUrls.get(1));
                AlbumDisplayUtils.displayCircleAlbumFromCDN(context, mPhotoRight, photoUrls.get(2));
            }
        }else {
            mImageView.setVisibility(View.GONE);
        }
        // A voice clip is shown only when radioname is non-empty. Its length comes from
        // radiosecond, which is parsed as a double, so "12.5" becomes 12.5.
        String radioname = item.getRadioname();
        if (TextUtils.isEmpty(radioname)) {
            mRecordingPlayView.setVisibility(View.GONE);
        } else {
            mRecordingPlayView.setVisibility(View.VISIBLE);
            String radiosecond = item.getRadiosecond();
            // An empty length defaults to "0.0" so that Double.valueOf gets a parseable value.
            if (TextUtils.isEmpty(radiosecond)) radiosecond = "0.0";
            mRecordingPlayView.setDataSource(radioname, Double.valueOf(radiosecond));
        }
    }
    /**
     * Status "09" gets the primary colour with the blue background. Every other status gets
     * color_other_2 with the yellow background. A switch on a String needs status to be non-null.
     */
    private void showType(String status, RelativeLayout mStatusLt, TextView mStatusName){
        switch (status){
            case "09":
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
