/*
 * Shows the areas of one building as grid buttons, each labelled with the area name and coloured
 * by its status code. It registers the button for child clicks so the enclosing list can report
 * which area was tapped. Binding goes through showChild, which applies the status styling first
 * and then may override it based on areaisopen.
 */
package com.elbedor.manage.modules.groupmodule.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.BuildingDetailResponse;

import java.util.List;

public class UnitGridRecyclerViewAdapter extends BaseQuickAdapter<BuildingDetailResponse.BuildingDetail.Area, BaseViewHolder> {


    public UnitGridRecyclerViewAdapter(List<BuildingDetailResponse.BuildingDetail.Area> data) {
        super(R.layout.view_unit_grid_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingDetailResponse.BuildingDetail.Area item) {
        showChild((TextView) helper.getView(R.id.unit_name_btn), item);
        // Registers the button with the base adapter's child-click handling, which is what the
        // listener attached in UnitListRecyclerViewAdapter relies on.
        helper.addOnClickListener(R.id.unit_name_btn);
    }

    private void showChild(TextView mUnitNameBtn, BuildingDetailResponse.BuildingDetail.Area item) {
        mUnitNameBtn.setText(item.getAreaname());
        mUnitNameBtn.setTextColor(mContext.getResources().getColor(R.color.white));

        switch (item.getStatus()) {
            case "0":
                /**状态正常**/
                mUnitNameBtn.setBackgroundColor(mContext.getResources().getColor(R.color.bg_normal_color));
                break;
            case "1":
                mUnitNameBtn.setBackgroundColor(mContext.getResources().getColor(R.color.bg_warning_color));
                break;
            case "2":
                mUnitNameBtn.setBackgroundColor(mContext.getResources().getColor(R.color.bg_approved_color));
                break;
            case "3":
                /**已完成**/
                mUnitNameBtn.setBackgroundColor(mContext.getResources().getColor(R.color.bg_finish_color));
                break;
        }

        // Runs after the status switch, so an areaisopen of "0" overrides both the status colour
        // and the white text. For example, a status "1" area with areaisopen "0" shows the
        // selector background instead of the warning colour.
        if (item.getAreaisopen().equals("0")) {
            mUnitNameBtn.setBackgroundResource(R.drawable.btn_building_bg_selector);
            mUnitNameBtn.setTextColor(mContext.getResources().getColor(R.color.text_building_name_color));
        }
    }
}
