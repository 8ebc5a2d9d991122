/*
 * Lists inspection records as cards showing the submitter, house, problem type, content, time,
 * status and photo thumbnails, where a tap opens a photo pager or the phone dialer. The adapter
 * hands each record to its own ViewHolder, which looks up its views and binds them, and the type
 * given at construction picks the header colour. Two lookups find a record by its rid or a
 * record's position in the current data.
 */
package com.elbedor.manage.modules.housemodule.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.ui.activities.ViewPagerActivity;
import com.elbedor.manage.ui.adapters.SquareImageViewAdapter;
import com.elbedor.manage.ui.widgets.NoScrollGridView;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HouseInspectionListRecyclerViewAdapter extends BaseQuickAdapter<InspectionListResponse.ListBean,
        HouseInspectionListRecyclerViewAdapter.ViewHolder> {
    /**
     * Read in bindTo: 0 and 1 each set the name and a header colour; any other value leaves both
     * untouched.
     */
    private int type;//0 我审核的 1我检查的

    public HouseInspectionListRecyclerViewAdapter(List<InspectionListResponse.ListBean> data,int type) {
        super(R.layout.widget_house_problem_detail_item, data);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder helper, InspectionListResponse.ListBean item) {
        helper.bindTo(item);
    }

    /**
     * Lets the base adapter build this ViewHolder subclass, which convert relies on when it calls
     * bindTo.
     */
    @Override
    protected ViewHolder createBaseViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {

        ImageView mAvatarIv;
        TextView mPersonNameTv;
        ImageView mPhoneIv;
        TextView mTvHousename;
        TextView mStatusName;
        RelativeLayout mStatusLt;
        TextView mTvContent;
        NoScrollGridView mGvPhotos;
        TextView mTag;
        TextView mTvTime;
        /**
         * Rid of the record most recently bound to this holder, replaced on every bind.
         */
        private String rid;
        LinearLayout mTopLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        /**
         * Views are looked up on each bind rather than in the constructor, so the fields hold
         * values only after the first bindTo.
         */
        public void bindTo(InspectionListResponse.ListBean item) {

            mAvatarIv = (ImageView) itemView.findViewById(R.id.avatar_iv);
            mPersonNameTv = (TextView) itemView.findViewById(R.id.person_name_tv);
            mPhoneIv = (ImageView) itemView.findViewById(R.id.phone_iv);
            mTvHousename = (TextView) itemView.findViewById(R.id.tv_housename);
            mStatusName = (TextView) itemView.findViewById(R.id.status_name);
            mStatusLt = (RelativeLayout) itemView.findViewById(R.id.status_lt);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mGvPhotos = (NoScrollGridView) itemView.findViewById(R.id.gv_photos);
            mTag = (TextView) itemView.findViewById(R.id.tag);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTopLayout = (LinearLayout) itemView.findViewById(R.id.top_layout);

            setRid(item.getRid());

            switch (type) {
                case 0:
                    mPersonNameTv.setText(item.getNickname());
                    mTopLayout.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.concrete));
                    break;
                case 1:
                    mPersonNameTv.setText(item.getNickname());
                    mTopLayout.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.aqua_haze));
                    break;
            }

            AlbumDisplayUtils.displayAvatarAlbumFromCDN(itemView.getContext(), mAvatarIv, item.getUserphoto());

            mTvHousename.setText(item.getHousename());

            // The number rides on the icon's tag and the click handler below reads it back, so it
            // dials the number of the record currently bound.
            mPhoneIv.setTag(item.getUserphone());

            mTag.setText(String.format("%s - %s", item.getTypename(), item.getTypepname()));
            mTvContent.setText(item.getContent());
            mTvContent.setMaxLines(2);
            mTvTime.setText(item.getSubmittime());
            mStatusName.setText(item.getStatusvalue());
            List<String> photoUrls;
            // A missing photo list counts as empty, which hides the grid and keeps the click
            // handler's list non-null.
            if (item.getPhotos() == null) {
                photoUrls = new ArrayList<String>();
            } else {
                photoUrls = item.getPhotos();
            }
            mGvPhotos.setVisibility(photoUrls.isEmpty() ? View.GONE : View.VISIBLE);
            mGvPhotos.setAdapter(new SquareImageViewAdapter(itemView.getContext(), photoUrls));

            mGvPhotos.setOnTouchInvalidPositionListener(motionEvent -> {
                return false;
            });

            // Final reference for the lambda; the pager gets its own ArrayList of the URLs and
            // opens at the tapped position.
            final List<String> list = photoUrls;
            mGvPhotos.setOnItemClickListener((parent, view, position, id) -> {

                if (!list.isEmpty()) {
                    if (list.get(0).startsWith("content")) {
                        Intent intent = ViewPagerActivity.getCallingIntent(itemView.getContext(), new ArrayList<String>
                                (list), position);
                        itemView.getContext().startActivity(intent);
                    } else {
                        Intent intent = ViewPagerActivity.getCallingIntent(itemView.getContext(), new ArrayList<String>
                                (list), position);
                        itemView.getContext().startActivity(intent);
                    }
                }
            });

            // Codes 00, 01, 02, 03 and 05 get the yellow style and 04 the accent style; other
            // codes leave colour and background as they were, and a null status throws because a
            // String switch dereferences it.
            String status = item.getStatus();
            switch (status) {
                case "00":
                case "01":
                case "02":
                case "03":
                case "05":
                    mStatusName.setTextColor(itemView.getContext().getResources().getColor(R.color.color_other_2));
                    mStatusLt.setBackgroundResource(R.drawable.yellowwhite_twt_radius);
                    break;
                case "04":
                    mStatusName.setTextColor(itemView.getContext().getResources().getColor(R.color.colorAccent));
                    mStatusLt.setBackgroundResource(R.drawable.bluewhite_twt_radius);
                    break;
            }

            Rx.click(mPhoneIv, aVoid -> {
                CommonUtils.openSysDial(itemView.getContext(), (String) mPhoneIv.getTag());
            });
        }
    }

    /**
     * 根据的卡片ID取卡片实体
     */
    public InspectionListResponse.ListBean getItemById(String rid) {

        // Linear scan of the current data returning the first record whose rid equals the
        // argument, or null when none does; each record's rid must be non-null since equals is
        // called on it.
        for (InspectionListResponse.ListBean s : getData()) {
            if (s.getRid().equals(rid)) {
                return s;
            }
        }
        return null;
    }

    /**
     * 取卡片的位置
     */
    public int getItemPosition(InspectionListResponse.ListBean dataListBean) {

        // Compares by rid rather than identity, so a fresh copy of a record still finds its row;
        // returns 0 both for the first row and when nothing matches.
        for (int i = 0; i < getItemCount(); i++) {
            InspectionListResponse.ListBean item = getData().get(i);
            if (item.getRid().equals(dataListBean.getRid())) {
                return i;
            }
        }
        return 0;
    }
}
