package com.elbedor.manage.modules.repairmodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.RepairComplainTypeResponse;
import com.elbedor.manage.ui.widgets.ExpandableItemIndicator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Expandable list of repair or complaint types: each type is a group and its sub-types are the
 * children. A tap on a child is reported with its group's type and both positions.
 */
public class RepairComplainTypeAdapter extends AbstractExpandableItemAdapter<RepairComplainTypeAdapter.GroupViewHolder, RepairComplainTypeAdapter.ChildViewHolder> {
    private final RecyclerViewExpandableItemManager mExpandableItemManager;
    private List<RepairComplainTypeResponse.Type> dataList = new ArrayList<>();

    private OnChildItemClickListener mEventListener;

    public RepairComplainTypeAdapter(RecyclerViewExpandableItemManager expMgr, List<RepairComplainTypeResponse.Type> data) {
        mExpandableItemManager = expMgr;
        if (data != null) {
            dataList = data;
        }
        setHasStableIds(true); // this is required for expandable feature.
    }

    public void setOnChildItemClickListener(OnChildItemClickListener mEventListener) {
        this.mEventListener = mEventListener;
    }

    /**
     * Only swaps the data; the caller refreshes the list afterwards.
     */
    public void setChangedItems(List<RepairComplainTypeResponse.Type> data) {
        this.dataList = data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        List<RepairComplainTypeResponse.Type.TypeP> types = dataList.get(groupPosition).getTypes();
        return types == null ? 0 : types.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_indicator_group, parent, false);
        return new GroupViewHolder(v);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_text_child, parent, false);
        return new ChildViewHolder(v);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int groupPosition, int viewType) {
        holder.mName.setText(dataList.get(groupPosition).getTypename());

        // mark as clickable
        holder.itemView.setClickable(true);

        // The indicator follows the expanded state, animated only when that state just changed.
        int expandState = holder.getExpandStateFlags();
        if ((expandState & RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED) != 0) {
            boolean animateIndicator = ((expandState & RecyclerViewExpandableItemManager.STATE_FLAG_HAS_EXPANDED_STATE_CHANGED) != 0);
            boolean isExpanded = (expandState & RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED) != 0;
            holder.mIndicator.setExpandedState(isExpanded, animateIndicator);
        }
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, final int groupPosition, final int childPosition, int viewType) {
        final RepairComplainTypeResponse.Type type = dataList.get(groupPosition);
        holder.mName.setText(type.getTypes().get(childPosition).getTypepname());
        if (null != mEventListener) {
            RxView.clicks(holder.itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(v -> mEventListener.onChildItemClick(type, groupPosition, childPosition));
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // only enabled and clickable groups can be expanded or collapsed
        return holder.itemView.isEnabled() && holder.itemView.isClickable();
    }

    /**
     * Receives the tapped child's group type, the group position and the child position.
     */
    public interface OnChildItemClickListener {
        void onChildItemClick(RepairComplainTypeResponse.Type type, int groupPosition, int childPosition);
    }

    public class ChildViewHolder extends AbstractExpandableItemViewHolder {
        TextView mName;

        public ChildViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.name);
        }
    }

    public class GroupViewHolder extends AbstractExpandableItemViewHolder {
        TextView mName;
        ExpandableItemIndicator mIndicator;

        public GroupViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.name);
            mIndicator = (ExpandableItemIndicator) itemView.findViewById(R.id.indicator);
        }
    }
}
