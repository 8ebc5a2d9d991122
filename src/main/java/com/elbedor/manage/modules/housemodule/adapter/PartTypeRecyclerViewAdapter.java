package com.elbedor.manage.modules.housemodule.adapter;

import com.elbedor.manage.data.entities.PartResponse;
import com.elbedor.manage.ui.adapters.TextExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import java.util.List;

/**
 * Expandable list of house parts for an inspection problem: each category is a group and its parts
 * are the children. A tap on a part is reported with its category and both positions.
 */
public class PartTypeRecyclerViewAdapter extends TextExpandableItemAdapter<PartResponse.Category, PartResponse.Part> {

    public PartTypeRecyclerViewAdapter(RecyclerViewExpandableItemManager expMgr, List<PartResponse.Category> data) {
        super(data);
    }

    @Override
    protected String getGroupName(PartResponse.Category category) {
        return category.getName();
    }

    @Override
    protected List<PartResponse.Part> getChildren(PartResponse.Category category) {
        return category.getPlist();
    }

    @Override
    protected String getChildName(PartResponse.Part part) {
        return part.getPname();
    }
}
