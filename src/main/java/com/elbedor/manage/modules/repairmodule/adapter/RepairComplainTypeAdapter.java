package com.elbedor.manage.modules.repairmodule.adapter;

import com.elbedor.manage.data.entities.RepairComplainTypeResponse;
import com.elbedor.manage.ui.adapters.TextExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.List;

/**
 * Expandable list of repair or complaint types: each type is a group and its sub-types are the
 * children. A tap on a child is reported with its group's type and both positions.
 */
public class RepairComplainTypeAdapter extends TextExpandableItemAdapter<RepairComplainTypeResponse.Type, RepairComplainTypeResponse.Type.TypeP> {

    public RepairComplainTypeAdapter(RecyclerViewExpandableItemManager expMgr, List<RepairComplainTypeResponse.Type> data) {
        super(data);
    }

    @Override
    protected String getGroupName(RepairComplainTypeResponse.Type type) {
        return type.getTypename();
    }

    @Override
    protected List<RepairComplainTypeResponse.Type.TypeP> getChildren(RepairComplainTypeResponse.Type type) {
        return type.getTypes();
    }

    @Override
    protected String getChildName(RepairComplainTypeResponse.Type.TypeP typeP) {
        return typeP.getTypepname();
    }
}
