/*
 * Shows explore posts as cards with a photo, avatar, nickname, text, photo count and a praise
 * counter whose heart reflects the item's ispraise flag. convert gives every holder its data index
 * and the praise callback set through setParseAction. A click on a not-yet-praised card calls that
 * callback with the post id, index and bubble view. After a successful praise the caller hands the
 * index back to notifyPraiseSucceeded, which changes the item in place and refreshes just that
 * row.
 */
package com.elbedor.manage.modules.circlemodule.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleExploreResponse;
import com.elbedor.manage.ui.widgets.AspectRatioView;
import com.elbedor.manage.ui.widgets.BubbleView;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;

import java.util.List;

import rx.functions.Action3;

public class ExploreCircleAdapter extends BaseQuickAdapter<CircleExploreResponse.ListBean, ExploreCircleAdapter.VH> {
    /**
     * Read at bind time and called by the click handler, so it has to be set before any praise
     * click gets through.
     */
    private Action3<String, Integer, BubbleView> parseAction;

    public ExploreCircleAdapter(List<CircleExploreResponse.ListBean> data) {
        super(R.layout.view_explore_circle_list_item, data);
    }

    public void setParseAction(Action3<String, Integer, BubbleView> parseAction) {
        this.parseAction = parseAction;
    }

    /**
     * Position is an index into the data list. The item is flagged praised and its count rises by
     * one ("0" becomes "1"). The row is then refreshed at the index shifted past the header rows.
     * praisenum must be an integer string, or parseInt throws.
     */
    public void notifyPraiseSucceeded(int position) {
        CircleExploreResponse.ListBean listBean = getItem(position);
        listBean.setIspraise("1");
        listBean.setPraisenum(String.format("%s", Integer.parseInt(listBean.getPraisenum()) + 1));
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    @Override
    protected void convert(VH helper, CircleExploreResponse.ListBean item) {
        // Subtracts the header rows so the holder and the praise callback work with data indices,
        // e.g. layout position 5 with two headers gives 3.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        helper.bind(item, position, parseAction);
    }

    @Override
    protected VH createBaseViewHolder(View view) {
        return new VH(view);
    }

    /**
     * Being static, the holder keeps no reference to the adapter; the data and callback it needs
     * arrive through bind.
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
            ButterKnife.bind(this, itemView);
        }

        public void bind(CircleExploreResponse.ListBean data, int position, Action3<String, Integer, BubbleView> parseAction) {
            aspectRatio = getView(R.id.aspect_ratio);
            photoView = getView(R.id.photo_view);
            numText = getView(R.id.num_text);
            headphotoView = getView(R.id.headphoto_view);
            nicknameText = getView(R.id.nickname_text);
            contentText = getView(R.id.content_text);
            praiseText = getView(R.id.praise_text);
            bubbleView = getView(R.id.bubble_view);

            // Min and max heart counts of 1 make each bubble show one heart.
            bubbleView.setDefaultDrawableList();
            bubbleView.setMaxHeartNum(1);
            bubbleView.setMinHeartNum(1);
            bubbleView.setType(true);

            // Applied only if width and height are both non-empty, e.g. "600" by "800" gives 0.75;
            // both must parse as numbers. A skipped item leaves the ratio from the view's previous
            // bind.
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
                // The bounds must be set because setCompoundDrawables uses them as they are; here
                // they take the drawable's minimum size.
                Drawable drawable = ContextCompat.getDrawable(photoView.getContext(), R.mipmap.ic_heart_on);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                praiseText.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = ContextCompat.getDrawable(photoView.getContext(), R.mipmap.ic_heart_off);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                praiseText.setCompoundDrawables(drawable, null, null, null);
            }
            // The filter lets a click through only while ispraise is "0". The callback then gets
            // the rid, this row's data index and the bubble view.
            Rx.click(praiseText, 2000, filter -> "0".equals(data.getIspraise()),
                    click -> parseAction.call(data.getRid(), position, bubbleView));
        }
    }
}
