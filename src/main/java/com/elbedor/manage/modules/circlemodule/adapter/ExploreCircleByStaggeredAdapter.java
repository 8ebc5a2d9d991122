/*
 * Shows tag-filtered explore posts in the same card layout as the explore list: photo, avatar,
 * nickname, text, photo count and a praise counter with a heart icon. convert passes every holder
 * its data index and the praise callback set through setParseAction. Clicking the counter on an
 * unpraised card calls that callback with the post id, index and bubble view. After the praise
 * succeeds, the caller returns the index to notifyPraiseSucceeded, which updates that item and
 * redraws only its row.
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
import com.elbedor.manage.data.entities.CircleExploreTagList;
import com.elbedor.manage.ui.widgets.AspectRatioView;
import com.elbedor.manage.ui.widgets.BubbleView;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;

import java.util.List;

import rx.functions.Action3;

public class ExploreCircleByStaggeredAdapter extends BaseQuickAdapter<CircleExploreTagList.ListBean, ExploreCircleByStaggeredAdapter.VH> {
    /**
     * Has to be set through setParseAction before a praise click passes the filter, because the
     * click handler calls it without a check.
     */
    private Action3<String, Integer, BubbleView> parseAction;

    public ExploreCircleByStaggeredAdapter(List<CircleExploreTagList.ListBean> data) {
        super(R.layout.view_explore_circle_list_item, data);
    }

    public void setParseAction(Action3<String, Integer, BubbleView> parseAction) {
        this.parseAction = parseAction;
    }

    /**
     * Expects a data index. It sets the item's praise flag to "1", raises the count by one ("41"
     * becomes "42") and refreshes the row at that index plus the header count. praisenum must hold
     * an integer, or parseInt throws.
     */
    public void notifyPraiseSucceeded(int position) {
        CircleExploreTagList.ListBean listBean = getItem(position);
        listBean.setIspraise("1");
        listBean.setPraisenum(String.format("%s", Integer.parseInt(listBean.getPraisenum()) + 1));
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    @Override
    protected void convert(VH helper, CircleExploreTagList.ListBean item) {
        // Header rows are subtracted to get the data index, e.g. layout position 1 with one header
        // gives 0, matching what notifyPraiseSucceeded takes.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.bind(item, position, parseAction);
    }

    @Override
    protected VH createBaseViewHolder(View view) {
        return new VH(view);
    }

    /**
     * Static, so holders carry no adapter reference; the item, index and callback come in through
     * bind.
     */
    static class VH extends BaseViewHolder {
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

        public void bind(CircleExploreTagList.ListBean data, int position, Action3<String, Integer, BubbleView> parseAction) {
            aspectRatio = getView(R.id.aspect_ratio);
            photoView = getView(R.id.photo_view);
            numText = getView(R.id.num_text);
            headphotoView = getView(R.id.headphoto_view);
            nicknameText = getView(R.id.nickname_text);
            contentText = getView(R.id.content_text);
            praiseText = getView(R.id.praise_text);
            bubbleView = getView(R.id.bubble_view);

            // With both heart limits at 1, each bubble shows exactly one heart.
            bubbleView.setDefaultDrawableList();
            bubbleView.setMaxHeartNum(1);
            bubbleView.setMinHeartNum(1);
            bubbleView.setType(true);

            // The aspect ratio changes only when both sizes are present, e.g. "720" by "1280"
            // gives 0.5625; both must parse as numbers. Otherwise the recycled view keeps its
            // earlier ratio.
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
                // setCompoundDrawables uses the drawable's bounds as given, so they are set to the
                // minimum size first to make the heart visible.
                Drawable drawable = ContextCompat.getDrawable(photoView.getContext(), R.mipmap.ic_heart_on);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                praiseText.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(photoView.getContext(), R.mipmap.ic_heart_off);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                praiseText.setCompoundDrawables(drawable, null, null, null);
            }
            // A click reaches the callback only while ispraise is "0"; it passes the rid, this
            // row's data index and the bubble view.
            Rx.click(praiseText, 2000, filter -> "0".equals(data.getIspraise()),
                    click -> parseAction.call(data.getRid(), position, bubbleView));
        }
    }
}
