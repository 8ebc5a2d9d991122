/*
 * Shows categories as expandable groups whose sub-categories are child rows that the user checks
 * or unchecks by tapping, then gathers the checked ones as code/name pairs. Callers fill the
 * adapter through addAll, and the expandable item manager asks for counts, ids and view holders.
 * The bind methods read and toggle a checked flag kept on each sub-category object, and filterData
 * reads those same flags back.
 */
package com.elbedor.manage.modules.housemodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.PartResponse;
import com.elbedor.manage.entities.KV;
import com.elbedor.manage.ui.widgets.ExpandableItemIndicator;
import com.elbedor.manage.utils.Rx;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class BatchQueryTypeAdapter extends AbstractExpandableItemAdapter<BatchQueryTypeAdapter.GroupVH, BatchQueryTypeAdapter
        .ChildVH> {

    /**
     * Categories in display order; a group position indexes straight into this list and a child
     * position into that category's plist.
     */
    private ArrayList<PartResponse.Category> dataList = new ArrayList<>();

    public BatchQueryTypeAdapter() {
        // Stable ids let the expandable manager keep expand state and animations tied to rows; the
        // ids come from getGroupId and getChildId.
        setHasStableIds(true);
    }

    /**
     * Appends without any notify call, so the caller has to refresh the list after adding.
     */
    public void addAll(List<PartResponse.Category> dataList) {
        this.dataList.addAll(dataList);
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return dataList.get(groupPosition).getPlist().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Builds a child id from both positions, e.g. group 2, child 3 gives 2 * 10 + 3 = 23.
        return groupPosition * 10 + childPosition;
    }

    @Override
    public GroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new GroupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_indicator_group, parent,
                false));
    }

    @Override
    public ChildVH onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildVH(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .view_text_child_filter, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(GroupVH holder, int groupPosition, int viewType) {
        PartResponse.Category category = dataList.get(groupPosition);
        holder.mName.setText(category.getName());
        // Marking the row clickable lets onCheckCanExpandOrCollapseGroup allow toggling while the
        // view is enabled.
        holder.itemView.setClickable(true);
        final int expandState = holder.getExpandStateFlags();

        // set expanded indicator
        if ((expandState & RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED) != 0) {
            boolean animate = (expandState & RecyclerViewExpandableItemManager.STATE_FLAG_HAS_EXPANDED_STATE_CHANGED)
                    != 0;
            holder.mIndicator.setExpandedState((expandState & RecyclerViewExpandableItemManager
                    .STATE_FLAG_IS_EXPANDED) != 0, animate);
        }
    }

    @Override
    public void onBindChildViewHolder(ChildVH holder, int groupPosition, int childPosition, int viewType) {
        PartResponse.Category.SubCategory subCategory = dataList.get(groupPosition).getPlist().get(childPosition);
        holder.mName.setText(subCategory.getPname());
        holder.mChecked.setVisibility(subCategory.isChecked() ? View.VISIBLE : View.GONE);
        // A tap flips the flag on the data object and redraws all rows, so the check mark follows
        // the new value, survives view recycling and is what filterData reads.
        Rx.click(holder.itemView, 1000L, v -> {
            subCategory.setChecked(!subCategory.isChecked());
            notifyDataSetChanged();
        });
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupVH holder, int groupPosition, int x, int y, boolean expand) {
        return (holder.itemView.isEnabled() && holder.itemView.isClickable());
    }

    public class ChildVH extends AbstractExpandableItemViewHolder {
        TextView mName;
        TextView mChecked;

        public ChildVH(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.name_tv);
            mChecked = (TextView) itemView.findViewById(R.id.checked_tv);
        }
    }

    public class GroupVH extends AbstractExpandableItemViewHolder {
        TextView mName;

        ExpandableItemIndicator mIndicator;

        public GroupVH(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.name);
            mIndicator = (ExpandableItemIndicator) itemView.findViewById(R.id.indicator);
        }
    }

    /**
     * Flattens sub-categories in group order and keeps the checked ones as KV(pcode, pname); the
     * blocking call returns at once over this in-memory list and yields an empty list when nothing
     * is checked.
     */
    public List<KV> filterData() {
        ArrayList<PartResponse.Category.SubCategory> src = new ArrayList<>();
        for (PartResponse.Category category : dataList) {
            src.addAll(category.getPlist());
        }
        return Observable.from(src).filter(PartResponse.Category.SubCategory::isChecked).map(data -> new KV(data
                .getPcode(), data.getPname())).toList().toBlocking().first();
    }
}
