/*
 * Shows buildings in a grid of selectable buttons, can select or clear every building at once, and
 * collects the selected ones as id/name pairs.
 */
package com.elbedor.manage.modules.housemodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.BuildingResponse;
import com.elbedor.manage.entities.KV;

import java.util.List;

import rx.Observable;

public class BuildingRecyclerViewAdapterByRepair extends BaseQuickAdapter<BuildingResponse.ListBean, BaseViewHolder> {
    /**
     * Reference kept from the constructor; selectAll and filterData both work on it.
     */
    private List<BuildingResponse.ListBean> dataList;

    public BuildingRecyclerViewAdapterByRepair(List<BuildingResponse.ListBean> data) {
        super(R.layout.view_building_grid_item, data);
        dataList = data;
    }

    /**
     * Does nothing for a null or empty list; otherwise sets every flag and redraws rows 0 to size
     * - 1.
     */
    public void selectAll(boolean select) {
        if (dataList != null && dataList.size() > 0) {
            for (BuildingResponse.ListBean item : dataList) {
                item.setSelected(select);
            }
            notifyItemRangeChanged(0, dataList.size());
        }
    }

    /**
     * Keeps selected buildings in list order as KV(buildingsid, buildingsname); an empty list
     * comes back when none is selected.
     */
    public List<KV> filterData() {
        return Observable.from(dataList)
                .filter(BuildingResponse.ListBean::isSelected)
                .map(data -> new KV(data.getBuildingsid(), data.getBuildingsname()))
                .toList()
                .toBlocking()
                .first();
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingResponse.ListBean item) {
        // Removes every occurrence of the current community name from the label, e.g. community
        // "East Park" and building "East Park 5" show " 5".
        helper.setText(R.id.building_name_btn, item.getBuildingsname().replace(LifeApplication.getInstance()
                .getCommunityName(), ""));
        helper.getView(R.id.building_name_btn).setSelected(item.isSelected());
    }
}
