/*
 * Fills topic rows with each tag's title, description and join count, and loads its background
 * picture into the row's image view.
 */
package com.elbedor.manage.modules.circlemodule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleTagResponse;
import com.elbedor.manage.utils.AlbumDisplayUtils;

import java.util.List;

public class CircleTopicAdapter extends BaseQuickAdapter<CircleTagResponse.ListBean, BaseViewHolder> {

    public CircleTopicAdapter(List<CircleTagResponse.ListBean> data) {
        super(R.layout.view_circle_topic_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleTagResponse.ListBean item) {
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.content, item.getContent())
                .setText(R.id.joinnum, String.format("已有%s人参加", item.getJoinnum()));
        AlbumDisplayUtils.displayCircleAlbumFromCDN(helper.itemView.getContext(), (ImageView) helper.getView(R.id.bgphoto), item.getBgphoto());
    }
}
