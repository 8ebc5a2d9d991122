/*
 * Shows one circle topic in a list: a rectangular background image through AlbumDisplayUtils, the
 * title and how many people have joined. On a click it passes the topic's id and title to a
 * caller-supplied action. The Renderers library inflates the layout, setUpView binds the three
 * views with ButterKnife, hookListeners attaches the click once, and render fills the views for
 * each topic bound.
 */
package com.elbedor.manage.modules.circlemodule.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleTagResponse;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;
import com.pedrogomez.renderers.Renderer;

import rx.functions.Action2;

public class CircleTopicRenderer extends Renderer<CircleTagResponse.ListBean> {


    private final Action2<String, String> clickAction;

    public CircleTopicRenderer(Action2<String, String> clickAction) {
        this.clickAction = clickAction;
    }

    @BindView(R.id.bgphoto_view)
    ImageView bgphotoView;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.joinnum_text)
    TextView joinnumText;

    @Override
    protected void setUpView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void hookListeners(View rootView) {
        // Both values come from getContent() at click time, so a recycled row reports the topic it
        // now shows; the order is rid then title.
        Rx.click(rootView, 1000, aVoid -> clickAction.call(getContent().getRid(), getContent().getTitle()));
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_circle_topic_renderer, parent, false);
    }

    @Override
    public void render() {
        CircleTagResponse.ListBean item = getContent();
        AlbumDisplayUtils.displayRectangleAlbumFromCDN(getContext(), bgphotoView, item.getBgphoto());
        titleText.setText(item.getTitle());
        // The count is inserted as text into "已有%s人参加" (already %s people joined); a joinnum of 12
        // gives "已有12人参加".
        joinnumText.setText(String.format("已有%s人参加", item.getJoinnum()));
    }
}
