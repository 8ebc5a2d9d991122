/*
 * Shows each house as a grid cell whose button carries the house name and a background colour
 * chosen from the house's status code. The adapter's own ViewHolder subclass does the binding: it
 * finds the button once, and convert simply hands each item to it.
 */
package com.elbedor.manage.modules.groupmodule.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.UnitDetailResponse;

import java.util.List;

public class HouseholdsGridRecyclerViewAdapter extends BaseQuickAdapter<UnitDetailResponse.House, HouseholdsGridRecyclerViewAdapter.ViewHolder> {


    public HouseholdsGridRecyclerViewAdapter(List<UnitDetailResponse.House> data) {
        super(R.layout.view_unit_grid_item, data);
    }

    @Override
    protected ViewHolder createBaseViewHolder(View view) {
        return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(ViewHolder helper, UnitDetailResponse.House item) {
        helper.bind(item);
    }

    /**
     * It is an inner, non-static class so that bind can read resources through the enclosing
     * adapter's mContext.
     */
    public class ViewHolder extends BaseViewHolder {
        TextView mUnitNameBtn;

        public ViewHolder(View view) {
            super(view);
            mUnitNameBtn = view.findViewById(R.id.unit_name_btn);
        }

        public void bind(UnitDetailResponse.House item) {
            mUnitNameBtn.setText(item.getHousename());
            // Status is compared as a string. "0" through "3" each select one colour resource, and
            // any other value leaves the button's background as it is.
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
        }

    }
}
