/*
 * Binds each building to a grid cell whose button shows the building name and is marked selected
 * when the item's selected flag is set.
 */
package com.elbedor.manage.modules.groupmodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.BuildingsResponse;

import java.util.List;

public class BuildingRecyclerViewAdapter extends BaseQuickAdapter<BuildingsResponse.Building, BaseViewHolder> {

    public BuildingRecyclerViewAdapter(List<BuildingsResponse.Building> data) {
        super(R.layout.view_building_grid_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingsResponse.Building item) {
        helper.setText(R.id.building_name_btn, item.getBuildingname());
        // The selected state is read from the item on each bind, so a changed flag shows only
        // after the row is rebound.
        helper.getView(R.id.building_name_btn).setSelected(item.isSelected());
    }
}
