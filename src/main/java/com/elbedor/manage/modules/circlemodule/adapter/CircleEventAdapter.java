/*
 * Fills event rows with each action's title, publish date and status text. Each bind also loads
 * the action's background picture into the row's image view through the shared album loader, using
 * the row view's context.
 */
package com.elbedor.manage.modules.circlemodule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleAction;
import com.elbedor.manage.utils.AlbumDisplayUtils;

import java.util.List;

public class CircleEventAdapter extends BaseQuickAdapter<CircleAction.ListBean, BaseViewHolder> {

    public CircleEventAdapter(List<CircleAction.ListBean> data) {
        super(R.layout.view_circle_event_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleAction.ListBean item) {
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.date, item.getPublishdate())
                .setText(R.id.type, item.getStatusvalue());
        AlbumDisplayUtils.displayCircleAlbumFromCDN(helper.itemView.getContext(), (ImageView) helper.getView(R.id.bgphoto), item.getBgphoto());
    }
}
