/*
 * Binds one CircleAction.ListBean into a list row. setUpView caches the four views once for each
 * inflated row, and render copies the item's fields into them each time the row is bound. render
 * reads the cached fields, so it depends on setUpView having run on the same row.
 */
package com.elbedor.manage.modules.circlemodule.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleAction;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.pedrogomez.renderers.Renderer;

/**
 * Renders one event of the neighbours feed's event strip: picture, title, date and status. Taps
 * are handled by the list the row sits in.
 */
public class CircleEventRenderer extends Renderer<CircleAction.ListBean> {

    private ImageView bgphotoView;
    private TextView titleView;
    private TextView dateView;
    private TextView statusView;

    @Override
    protected void setUpView(View rootView) {
        bgphotoView = (ImageView) rootView.findViewById(R.id.bgphoto);
        titleView = (TextView) rootView.findViewById(R.id.title);
        dateView = (TextView) rootView.findViewById(R.id.date);
        // The status text goes into the view whose id is type.
        statusView = (TextView) rootView.findViewById(R.id.type);
    }

    /**
     * Left empty: the row attaches no listeners of its own.
     */
    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the row detached; parent only supplies layout parameters, and the
        // list adds the row itself.
        return inflater.inflate(R.layout.view_circle_event_list_item, parent, false);
    }

    @Override
    public void render() {
        CircleAction.ListBean item = getContent();
        // Only the picture goes through AlbumDisplayUtils, which loads it from the CDN; the other
        // three fields are set as plain text.
        AlbumDisplayUtils.displayCircleAlbumFromCDN(getContext(), bgphotoView, item.getBgphoto());
        titleView.setText(item.getTitle());
        dateView.setText(item.getPublishdate());
        statusView.setText(item.getStatusvalue());
    }
}
