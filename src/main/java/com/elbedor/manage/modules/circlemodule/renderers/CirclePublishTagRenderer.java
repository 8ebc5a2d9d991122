/*
 * Shows one topic's name and reports taps to an action supplied by the creator. The action is
 * fixed at construction and reused for every item this renderer is later bound to.
 */
package com.elbedor.manage.modules.circlemodule.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleListTagResponse;
import com.elbedor.manage.utils.Rx;
import com.pedrogomez.renderers.Renderer;

import rx.functions.Action1;

/**
 * Renders one topic a post can be published under; a tap hands the topic to the click action.
 */
public class CirclePublishTagRenderer extends Renderer<CircleListTagResponse.ListBean> {
    /**
     * Final and set only in the constructor; it is never checked for null here.
     */
    private final Action1<CircleListTagResponse.ListBean> clickAction;

    private TextView nameView;

    public CirclePublishTagRenderer(Action1<CircleListTagResponse.ListBean> clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    protected void setUpView(View rootView) {
        nameView = (TextView) rootView.findViewById(R.id.name_tv);
    }

    @Override
    protected void hookListeners(View rootView) {
        // The lambda reads getContent() when the tap happens, so a recycled row reports the topic
        // it shows now, not the one bound when listeners were hooked.
        Rx.click(rootView, 1000, aVoid -> clickAction.call(getContent()));
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.view_circle_publish_tag_renderer, parent, false);
    }

    @Override
    public void render() {
        nameView.setText(getContent().getName());
    }
}
