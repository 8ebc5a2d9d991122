/*
 * Renders each staff entry as a single text line built from role, user name and pending count. For
 * role R, user U and 3 pending it shows "R-U(3个待办)". No other view in the row is touched.
 */
package com.elbedor.manage.modules.repairmodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.RepairComplainManResponse;

import java.util.List;

public class RepairComplainManAdapter extends BaseQuickAdapter<RepairComplainManResponse.Man,BaseViewHolder>{

    public RepairComplainManAdapter(List<RepairComplainManResponse.Man> data) {
        super(R.layout.view_repair_complain_man,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairComplainManResponse.Man item) {
        String name = String.format("%1$s-%2$s(%3$s个待办)",item.getUserrole(),item.getUsername(),item.getPendingcount());
        helper.setText(R.id.name,name);
    }
}
