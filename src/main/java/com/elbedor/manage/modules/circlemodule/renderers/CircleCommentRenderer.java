/*
 * Shows one circle comment as a list row: the poster's avatar through AlbumDisplayUtils, nickname,
 * time and text, and hands the comment to a caller-supplied action when the row is clicked. The
 * Renderers library inflates the row layout. setUpView then binds the four views through
 * ButterKnife, and hookListeners attaches the click once. render runs for each comment bound and
 * fills the views from getContent().
 */
package com.elbedor.manage.modules.circlemodule.renderers;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleComment;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;
import com.elbedor.manage.utils.Truss;
import com.pedrogomez.renderers.Renderer;

import rx.functions.Action1;

public class CircleCommentRenderer extends Renderer<CircleComment.ListBean> {
    /**
     * Receives the comment bound to the row at the moment of the click.
     */
    private final Action1<CircleComment.ListBean> clickAction;

    public CircleCommentRenderer(Action1<CircleComment.ListBean> clickAction) {
        this.clickAction = clickAction;
    }

    @BindView(R.id.avatar_iv) ImageView avatarView;
    @BindView(R.id.name_tv) TextView nameView;
    @BindView(R.id.time_tv) TextView timeView;
    @BindView(R.id.content_tv) TextView contentView;

    @Override protected void setUpView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override protected void hookListeners(View rootView) {
        // getContent() is read inside the callback rather than captured here, so a recycled row
        // reports the comment it currently shows.
        Rx.click(rootView, 1000, aVoid -> clickAction.call(getContent()));
    }

    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_circle_comment_list_item, parent, false);
    }

    @Override public void render() {
        CircleComment.ListBean item = getContent();
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), avatarView, item.getSheadphoto());
        nameView.setText(item.getSnickname());
        timeView.setText(item.getStime());
        // A null or empty reply nickname means a plain comment, shown as its text alone; any other
        // value turns the row into a reply.
        if (TextUtils.isEmpty(item.getRnickname())) {
            contentView.setText(item.getScontent());
        } else {
            // Builds grey "回复 " (reply), the replied-to nickname in blue, then grey "：" and the
            // content; e.g. rnickname "Ann" and scontent "hi" give "回复 Ann：hi" with only "Ann" in
            // blue.
            Truss truss = new Truss();
            truss.pushSpan(new ForegroundColorSpan(Color.parseColor("#838383")));
            truss.append("回复 ");
            truss.popSpan();
            truss.pushSpan(new ForegroundColorSpan(Color.parseColor("#0566c0")));
            truss.append(item.getRnickname());
            truss.popSpan();
            truss.pushSpan(new ForegroundColorSpan(Color.parseColor("#838383")));
            truss.append("：");
            truss.append(item.getScontent());
            truss.popSpan();
            contentView.setText(truss.build());
        }
    }
}
