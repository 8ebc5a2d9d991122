/*
 * Shows event-circle posts as cards with a photo, avatar, nickname, text, photo count and a praise
 * counter with a heart icon. Each bind hands the row its data index and the praise callback set
 * through setParseAction. A click on an unpraised row calls that callback with the post id, that
 * index and the row's bubble view. When the praise has gone through, the caller passes the same
 * index to notifyPraiseSucceeded, which updates the item in place and redraws only that row.
 */
package com.elbedor.manage.modules.circlemodule.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleExploreActionList;
import com.elbedor.manage.ui.widgets.AspectRatioView;
import com.elbedor.manage.ui.widgets.BubbleView;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;

import java.util.List;

import rx.functions.Action3;

public class EventCircleAdapter extends BaseQuickAdapter<CircleExploreActionList.ListBean, EventCircleAdapter.VH> {
    /**
     * Must be set through setParseAction before any praise click passes the filter, since the
     * click handler calls it directly.
     */
    private Action3<String, Integer, BubbleView> parseAction;
    public EventCircleAdapter(List<CircleExploreActionList.ListBean> data) {
        super(R.layout.view_event_circle_list_item, data);
    }

    /**
     * Takes a data index, not an adapter position. It marks the item praised and adds one to its
     * praise count ("7" becomes "8"). It then redraws the row at that index plus the header count.
     * praisenum must parse as an int.
     */
    public void notifyPraiseSucceeded(int position) {
        CircleExploreActionList.ListBean listBean = getItem(position);
        listBean.setIspraise("1");
        listBean.setPraisenum(String.format("%s", Integer.parseInt(listBean.getPraisenum()) + 1));
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public void setParseAction(Action3<String, Integer, BubbleView> action) {
        this.parseAction = action;
    }

    @Override
    protected VH createBaseViewHolder(View view) {
        return new VH(view);
    }

    @Override
    protected void convert(VH helper, CircleExploreActionList.ListBean item) {
        // Removing header rows turns the layout position into a data index: layout position 3 with
        // one header gives 2, the value notifyPraiseSucceeded expects back.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.bind(item, position, parseAction);
    }

    public class VH extends BaseViewHolder {
        AspectRatioView aspectRatio;
        ImageView photoView;
        TextView numText;
        ImageView headphotoView;
        TextView nicknameText;
        TextView contentText;
        TextView praiseText;
        BubbleView bubbleView;

        public VH(View itemView) {
            super(itemView);
        }

        public void bind(CircleExploreActionList.ListBean data, int position, Action3<String, Integer, BubbleView> parseAction) {
            aspectRatio = getView(R.id.aspect_ratio);
            photoView = getView(R.id.photo_view);
            numText = getView(R.id.num_text);
            headphotoView = getView(R.id.headphoto_view);
            nicknameText = getView(R.id.nickname_text);
            contentText = getView(R.id.content_text);
            praiseText = getView(R.id.praise_text);
            bubbleView = getView(R.id.bubble_view);

            // Both the lower and upper heart counts are 1, so the bubble shows a single heart.
            bubbleView.setDefaultDrawableList();
            bubbleView.setMaxHeartNum(1);
            bubbleView.setMinHeartNum(1);
            bubbleView.setType(true);

            // The ratio is set only when both sizes are present, e.g. "1080" by "720" gives 1.5;
            // both must parse as numbers. Otherwise the recycled view keeps the ratio from its
            // last bind.
            if (!TextUtils.isEmpty(data.getPhotowidth()) && !TextUtils.isEmpty(data.getPhotoheight())) {
                double photoWidth = Double.parseDouble(data.getPhotowidth());
                double photoHeight = Double.parseDouble(data.getPhotoheight());
                double scale = photoWidth / photoHeight;
                aspectRatio.setAspectRatio((float) scale);
            }
            AlbumDisplayUtils.displayCircleAlbumFromCDN(itemView.getContext(), photoView, data.getPhoto());
            AlbumDisplayUtils.displayAvatarAlbumFromCDN(itemView.getContext(), headphotoView, data.getHeadphoto());
            numText.setText(String.format("%s", data.getPhotonum()));
            praiseText.setText(String.format("%s", data.getPraisenum()));
            nicknameText.setText(data.getNickname());
            contentText.setText(data.getContent());
            if ("1".equals(data.getIspraise())) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first, or the icon would not show.
                Drawable drawable = ContextCompat.getDrawable(photoView.getContext(), R.mipmap.ic_heart_on);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                praiseText.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(photoView.getContext(), R.mipmap.ic_heart_off);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                praiseText.setCompoundDrawables(drawable, null, null, null);
            }
            // Only clicks made while ispraise is "0" reach the callback, which gets the post's
            // rid, this row's data index and its bubble view.
            Rx.click(praiseText, 2000, filter -> "0".equals(data.getIspraise()),
                    click -> parseAction.call(data.getRid(), position, bubbleView));
        }
    }
}
