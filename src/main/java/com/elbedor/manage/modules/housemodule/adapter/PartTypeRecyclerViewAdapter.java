package com.elbedor.manage.modules.housemodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.PartResponse;
import com.elbedor.manage.ui.widgets.ExpandableItemIndicator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Expandable list of house parts for an inspection problem: each category is a group and its parts
 * are the children. A tap on a part is reported with its category and both positions.
 */
public class PartTypeRecyclerViewAdapter extends AbstractExpandableItemAdapter<PartTypeRecyclerViewAdapter.GroupViewHolder, PartTypeRecyclerViewAdapter.ChildViewHolder> {
    private final RecyclerViewExpandableItemManager mExpandableItemManager;
    private List<PartResponse.Category> dataList = new ArrayList<>();

    private OnChildItemClickListener mEventListener;

    public PartTypeRecyclerViewAdapter(RecyclerViewExpandableItemManager expMgr, List<PartResponse.Category> data) {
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
    public void setChangedItems(List<PartResponse.Category> data) {
        this.dataList = data == null ? new ArrayList<>() : data;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        List<PartResponse.Part> parts = dataList.get(groupPosition).getPlist();
        return parts == null ? 0 : parts.size();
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
        holder.mName.setText(dataList.get(groupPosition).getName());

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
        final PartResponse.Category category = dataList.get(groupPosition);
        holder.mName.setText(category.getPlist().get(childPosition).getPname());
        if (null != mEventListener) {
            RxView.clicks(holder.itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(v -> mEventListener.onChildItemClick(category, groupPosition, childPosition));
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // only enabled and clickable groups can be expanded or collapsed
        return holder.itemView.isEnabled() && holder.itemView.isClickable();
    }

    /**
     * Receives the tapped part's category, the group position and the child position.
     */
    public interface OnChildItemClickListener {
        void onChildItemClick(PartResponse.Category type, int groupPosition, int childPosition);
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
