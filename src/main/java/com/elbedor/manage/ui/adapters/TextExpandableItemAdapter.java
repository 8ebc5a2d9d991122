package com.elbedor.manage.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.widgets.ExpandableItemIndicator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Expandable list of named groups whose children are rows of text, with an arrow on each group
 * that follows its expanded state. A subclass tells the names and the children of a group; a tap
 * on a child is reported with its group and both positions.
 */
public abstract class TextExpandableItemAdapter<G, C> extends AbstractExpandableItemAdapter<TextExpandableItemAdapter.GroupViewHolder, TextExpandableItemAdapter.ChildViewHolder> {
    private List<G> dataList = new ArrayList<>();

    private OnChildItemClickListener<G> mEventListener;

    protected TextExpandableItemAdapter(List<G> data) {
        if (data != null) {
            dataList = data;
        }
        setHasStableIds(true); // this is required for expandable feature.
    }

    public void setOnChildItemClickListener(OnChildItemClickListener<G> mEventListener) {
        this.mEventListener = mEventListener;
    }

    /**
     * Only swaps the data; the caller refreshes the list afterwards.
     */
    public void setChangedItems(List<G> data) {
        this.dataList = data == null ? new ArrayList<>() : data;
    }

    protected abstract String getGroupName(G group);

    /**
     * The group's children, or null when it has none.
     */
    protected abstract List<C> getChildren(G group);

    protected abstract String getChildName(C child);

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        List<C> children = getChildren(dataList.get(groupPosition));
        return children == null ? 0 : children.size();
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
        holder.mName.setText(getGroupName(dataList.get(groupPosition)));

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
        final G group = dataList.get(groupPosition);
        holder.mName.setText(getChildName(getChildren(group).get(childPosition)));
        if (null != mEventListener) {
            RxView.clicks(holder.itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(v -> mEventListener.onChildItemClick(group, groupPosition, childPosition));
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // only enabled and clickable groups can be expanded or collapsed
        return holder.itemView.isEnabled() && holder.itemView.isClickable();
    }

    /**
     * Receives the tapped child's group, the group position and the child position.
     */
    public interface OnChildItemClickListener<G> {
        void onChildItemClick(G type, int groupPosition, int childPosition);
    }

    public static class ChildViewHolder extends AbstractExpandableItemViewHolder {
        TextView mName;

        public ChildViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.name);
        }
    }

    public static class GroupViewHolder extends AbstractExpandableItemViewHolder {
        TextView mName;
        ExpandableItemIndicator mIndicator;

        public GroupViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.name);
            mIndicator = (ExpandableItemIndicator) itemView.findViewById(R.id.indicator);
        }
    }
}
