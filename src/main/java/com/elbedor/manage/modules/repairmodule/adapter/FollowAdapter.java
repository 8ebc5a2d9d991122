/*
 * Renders a vertical timeline of flow steps for a repair or complaint detail, one row per Flow.
 * convert turns the adapter position into an index among the data rows and passes the list size,
 * that index and the item to the view holder. The holder's bind then draws the connector lines,
 * title, time, content, a warning or overdue status, a photo grid and any replies. Whether the
 * status shows also depends on the type and stater strings given to the constructor. Tapping a
 * photo opens ViewPagerActivity on that photo list at the tapped index.
 */
package com.elbedor.manage.modules.repairmodule.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.RepairComplainDetailResponse;
import com.elbedor.manage.ui.activities.ViewPagerActivity;
import com.elbedor.manage.ui.adapters.SquareImageViewAdapter;
import com.elbedor.manage.ui.widgets.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<RepairComplainDetailResponse.Flow,FollowAdapter.VH> {


    /**
     * Holds the list given to the constructor; its size tells bind which row is last.
     */
    private List<RepairComplainDetailResponse.Flow> data = new ArrayList<>();

    /**
     * Compared in bind with "09" when type is repair and with "04" when it is complain; on a match
     * the status block is hidden on every row.
     */
    private String stater;

    private String type;

    public FollowAdapter(List<RepairComplainDetailResponse.Flow> data,String stater,String type) {
        super(R.layout.widget_rp_follow, data);
        this.data = data;
        this.stater = stater;
        this.type = type;
    }



    @Override
    protected void convert(VH helper,RepairComplainDetailResponse.Flow item) {
        // Subtracts the header rows so the first flow item is index 0 even when headers exist.
        // With one header, the item at adapter position 3 binds as index 2.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        helper.bind(data.size(),position,item);
    }



    @Override
    protected VH createBaseViewHolder(View view) {
        return new VH(view);
    }


    public class VH extends BaseViewHolder{

        View mLineUp;
        ImageView mImgFlag;
        View mLineDown;
        TextView mName;
        TextView mTime;
        TextView mContent;
        NoScrollGridView mPhoto;
        ImageView mStatusImg;
        TextView mStatus;
        LinearLayout mStatusLlt;
        TextView mSayTitle;
        LinearLayout mFollowSayLlt;
        /**
         * Captured once from the inflated layout so that rows other than the first can restore
         * their original colors after a recycled holder was tinted as a first row.
         */
        private final ColorStateList mNameDefaultColors;
        private final ColorStateList mContentDefaultColors;

        public VH(View itemView) {
            super(itemView);
            mLineUp = itemView.findViewById(R.id.line_up);
            mImgFlag = (ImageView) itemView.findViewById(R.id.img_flag);
            mLineDown = itemView.findViewById(R.id.line_down);
            mName = (TextView) itemView.findViewById(R.id.name);
            mTime = (TextView) itemView.findViewById(R.id.time);
            mContent = (TextView) itemView.findViewById(R.id.content);
            mPhoto = (NoScrollGridView) itemView.findViewById(R.id.noScrollPhoto);
            mStatusImg = (ImageView) itemView.findViewById(R.id.status_img);
            mStatus = (TextView) itemView.findViewById(R.id.status);
            mStatusLlt = (LinearLayout) itemView.findViewById(R.id.status_llt);
            mSayTitle = (TextView) itemView.findViewById(R.id.follow_say_title);
            mFollowSayLlt = (LinearLayout) itemView.findViewById(R.id.follow_say);
            mNameDefaultColors = mName.getTextColors();
            mContentDefaultColors = mContent.getTextColors();
        }

        public void bind(int size,int position,RepairComplainDetailResponse.Flow item){

            // Each property is reset or set on every bind because holders are reused across rows.
            mImgFlag.setImageResource(R.drawable.draw_follow);

            mLineUp.setVisibility(View.VISIBLE);
            mLineDown.setVisibility(View.VISIBLE);

            // Index 0 gets the status icon, no line above it, and primary-colored title and
            // content.
            if (position == 0) {
                mImgFlag.setImageResource(R.mipmap.ic_follow_status);
                mLineUp.setVisibility(View.INVISIBLE);
                mName.setTextColor(mContent.getResources().getColor(R.color.colorPrimary));
                mContent.setTextColor(mContent.getResources().getColor(R.color.colorPrimary));
            } else {
                mLineUp.setVisibility(View.VISIBLE);
                mName.setTextColor(mNameDefaultColors);
                mContent.setTextColor(mContentDefaultColors);
            }

            // The line below is hidden only on the last row, and only if that row is not also the
            // first. With size 3, indexes 0 and 1 keep the line and index 2 hides it; with size 1,
            // index 0 keeps it because the first check wins.
            if(position == 0 || position != size -1){
                mLineDown.setVisibility(View.VISIBLE);
            }else {
                mLineDown.setVisibility(View.INVISIBLE);
            }
            mName.setText(item.getFlowstitle());
            mTime.setText(item.getFlowstime());

            if (item.getFlowscontent() == null || item.getFlowscontent().length() <= 0) {
                mContent.setVisibility(View.GONE);
            } else {
                mContent.setVisibility(View.VISIBLE);
                mContent.setText(item.getFlowscontent());
            }
            // A warning takes precedence over overdue text; if both are empty, the status block is
            // removed.
            if(!TextUtils.isEmpty(item.getFlowswarn())){
                mStatusLlt.setVisibility(View.VISIBLE);
                mStatusImg.setImageResource(R.mipmap.ic_follow_noing);
                mStatus.setText(item.getFlowswarn());
                mStatus.setTextColor(mContent.getResources().getColor(R.color.color_other_2));
            }else if(!TextUtils.isEmpty(item.getFlowsoverduecontent())){
                mStatusLlt.setVisibility(View.VISIBLE);
                mStatusImg.setImageResource(R.mipmap.ic_follow_warning);
                mStatus.setText(item.getFlowsoverduecontent());
                mStatus.setTextColor(mContent.getResources().getColor(R.color.color_7));
            }else {
                mStatusLlt.setVisibility(View.GONE);
            }
            // This runs after the status choice so that it overrides it for these type and stater
            // pairs.
            if("repair".equals(type) && "09".equals(stater)){
                mStatusLlt.setVisibility(View.GONE);
            }else if("complain".equals(type) && "04".equals(stater)){
                mStatusLlt.setVisibility(View.GONE);
            }


            // A null photo list counts as empty and hides the grid. A new adapter is set on every
            // bind so a recycled row never shows another row's photos.
            final List<String> list;
            if (item.getFlowsphotos() == null) {
                list = new ArrayList<>();
            } else {
                list = item.getFlowsphotos();
            }

            mPhoto.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            mPhoto.setAdapter(new SquareImageViewAdapter(itemView.getContext(), list));
            mPhoto.setOnTouchInvalidPositionListener(motionEvent -> false);
            // Opens the viewer on this row's photo list at the tapped index.
            mPhoto.setOnItemClickListener((adapterView, view, photoPosition, id) -> {
                Intent intent1 = ViewPagerActivity.getCallingIntent(itemView.getContext(), (ArrayList<String>) list, photoPosition);
                itemView.getContext().startActivity(intent1);

            });
            // Replies
            final List<RepairComplainDetailResponse.FollowSay> said_list;
            if (item.getFlowtosay() == null) {
                said_list = new ArrayList<>();
            } else {
                said_list = item.getFlowtosay();
            }
            int said_list_size = said_list.size();
            mSayTitle.setVisibility(said_list_size < 1 ? View.GONE : View.VISIBLE);
            mFollowSayLlt.setVisibility(said_list_size < 1 ? View.GONE : View.VISIBLE);
            // Old reply views are removed first. Without this, a recycled row would keep its
            // previous item's replies and add the new ones after them.
            mFollowSayLlt.removeAllViews();
            if(said_list_size > 0){
                for (int j = 0;j < said_list_size;j++){
                    RepairComplainDetailResponse.FollowSay follow_say = said_list.get(j);
                    // Inflated with attachToRoot false so the layout params come from
                    // mFollowSayLlt, while the view itself is added explicitly at the end of the
                    // loop.
                    View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.widget_rp_follow_say, mFollowSayLlt, false);
                    TextView follow_content = (TextView) view.findViewById(R.id.follow_say);
                    NoScrollGridView follow_photo = (NoScrollGridView) view.findViewById(R.id.say_photo);
                    follow_content.setText(follow_say.getContent());
                    final List<String> say_list;
                    if (follow_say.getPhotos() == null) {
                        say_list = new ArrayList<>();
                    } else {
                        say_list = follow_say.getPhotos();
                    }
                    // Each reply has its own photo grid, hidden when its photo list is null or
                    // empty, and a tap opens the viewer on that reply's photos only.
                    follow_photo.setVisibility(say_list.isEmpty() ? View.GONE : View.VISIBLE);
                    follow_photo.setAdapter(new SquareImageViewAdapter(itemView.getContext(), say_list));
                    follow_photo.setOnTouchInvalidPositionListener(motionEvent -> false);
                    follow_photo.setOnItemClickListener((adapterView, view1, photoPosition, id) -> {
                        Intent intent1 = ViewPagerActivity.getCallingIntent(itemView.getContext(), (ArrayList<String>) say_list, photoPosition);
                        itemView.getContext().startActivity(intent1);

                    });
                    mFollowSayLlt.addView(view);
                }
            }
        }
    }
}
