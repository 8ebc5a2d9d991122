/*
 * Shows a two-group expandable list, roles first and users second, whose child rows are the role
 * and user entries of one response object. The expandable-RecyclerView library calls the group and
 * child count, id, view-type and bind methods. The group position alone decides the view type, and
 * that type picks both the list and the header label. Child rows pass clicks, throttled to one per
 * second, to a listener that has to be set before the rows are bound. New data goes in by
 * replacing the held response, after which the caller refreshes the list.
 */
package com.elbedor.manage.modules.groupmodule.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.DispatchingResponse;
import com.elbedor.manage.ui.widgets.ExpandableItemIndicator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

public class DispatchingRecyclerViewAdapter extends AbstractExpandableItemAdapter<DispatchingRecyclerViewAdapter.GroupViewHolder, DispatchingRecyclerViewAdapter.ChildViewHolder> {
    private final RecyclerViewExpandableItemManager mExpandableItemManager;
    /**
     * These are the two distinct view-type codes for the groups. getGroupItemViewType maps each
     * group position to one of them, and child rows reuse their group's code.
     */
    private final int ITEM_TYPE_USER = 0x00000010;
    private final int ITEM_TYPE_ROLE = 0x00000011;
    /**
     * Holds the current response, which may be null; in that case both groups report zero
     * children.
     */
    private DispatchingResponse dataList;

    private OnChildItemClickListener mEventListener;


    public DispatchingRecyclerViewAdapter(RecyclerViewExpandableItemManager expMgr, DispatchingResponse responses) {
        dataList = responses;
        mExpandableItemManager = expMgr;

        setHasStableIds(true); // this is required for expandable feature.
    }

    public void setOnChildItemClickListener(OnChildItemClickListener mEventListener) {
        this.mEventListener = mEventListener;
    }

    /**
     * Only replaces the reference and sends no change notification, so rows show the new data only
     * after the caller notifies the adapter.
     */
    public void setChangedItems(DispatchingResponse responseses) {
        this.dataList = responseses;
    }

    @Override
    public int getGroupCount() {
        // The count is fixed: group 0 holds roles and group 1 holds users, even when either list
        // is empty.
        return 2;
    }

    @Override
    public int getChildCount(int groupPosition) {
        int count = 0;
        // A null response gives zero, so both groups still render as empty headers. Example: with
        // 3 roles and 5 users, group 0 reports 3 and group 1 reports 5.
        switch (getGroupItemViewType(groupPosition)) {
            case ITEM_TYPE_USER:
                if (dataList != null) {
                    count = dataList.getUserlist().size();
                }
                break;
            case ITEM_TYPE_ROLE:
                if (dataList != null) {
                    count = dataList.getRolelist().size();
                }
                break;
        }
        return count;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // This method need to return a unique value within all group items.
        return groupPosition;
    }

    /**
     * Child ids combine the group and child positions; for example group 1, child 4 gives id 14.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This method need to return a unique value within the group.
        return groupPosition * 10 + childPosition;
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // inflate the group item layout and create the corresponding ViewHolder instance.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_indicator_group, parent, false);
        return new GroupViewHolder(v);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // inflate the child item layout and create the corresponding ViewHolder instance.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_text_child, parent, false);
        return new ChildViewHolder(v);
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // Position 0 maps to roles and any other position to users, so with getGroupCount fixed at
        // 2, group 1 is the user group.
        return groupPosition == 0 ? ITEM_TYPE_ROLE : ITEM_TYPE_USER;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // Children take their group's type, which onBindChildViewHolder then uses to choose
        // between the role list and the user list.
        return getGroupItemViewType(groupPosition);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int groupPosition, int viewType) {
        // Labels the header by type, with the first text for the user group and the second for the
        // role group.
        switch (viewType) {
            case ITEM_TYPE_USER:
                holder.mName.setText("用户");
                break;
            case ITEM_TYPE_ROLE:
                holder.mName.setText("角色");
                break;
        }

        // mark as clickable
        holder.itemView.setClickable(true);

        // set properties for the expandable inChargeItem
        int expandState = holder.getExpandStateFlags();

        // The indicator is touched only when the library has set the updated flag. It animates
        // only when the expanded state has changed, not on a plain rebind.
        if ((expandState & RecyclerViewExpandableItemManager.STATE_FLAG_IS_UPDATED) != 0) {
            boolean isExpanded;
            boolean animateIndicator = ((expandState & RecyclerViewExpandableItemManager.STATE_FLAG_HAS_EXPANDED_STATE_CHANGED) != 0);

            isExpanded = (expandState & RecyclerViewExpandableItemManager.STATE_FLAG_IS_EXPANDED) != 0;
            holder.mIndicator.setExpandedState(isExpanded, animateIndicator);
        }
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, final int groupPosition, final int childPosition, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_USER:
                // childPosition indexes straight into the list chosen by the group type, so it has
                // to stay within the size that getChildCount reported.
                final DispatchingResponse.User user = dataList.getUserlist().get(childPosition);
                holder.mName.setText(user.getUsername());
                if (null != mEventListener) {
                    // throttleFirst passes the first click, then drops further clicks on this row
                    // for the next second, which absorbs double taps.
                    RxView.clicks(holder.itemView)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(v -> {
                                mEventListener.onUserItemClick(user, groupPosition, childPosition);
                            });
                }
                break;
            case ITEM_TYPE_ROLE:
                final DispatchingResponse.Role role = dataList.getRolelist().get(childPosition);
                holder.mName.setText(role.getRolename());
                if (null != mEventListener) {
                    RxView.clicks(holder.itemView)
                            .throttleFirst(1000, TimeUnit.MILLISECONDS)
                            .subscribe(v -> mEventListener.onRoleItemClick(role, groupPosition, childPosition));
                }
                break;
        }
    }

    /**
     * onBindGroupViewHolder makes group rows clickable, so toggling is allowed whenever the row is
     * also enabled. Returning false blocks the expand or collapse.
     */
    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // only enabled and clickable groups can be expanded or collapsed
        return holder.itemView.isEnabled() && holder.itemView.isClickable();

    }


    /**
     * Receives the tapped user or role, its group position as the second argument, and its index
     * within that group's list.
     */
    public interface OnChildItemClickListener {
        void onUserItemClick(DispatchingResponse.User user, int interviews, int position);

        void onRoleItemClick(DispatchingResponse.Role role, int interviews, int position);
    }

    public class ChildViewHolder extends AbstractExpandableItemViewHolder {
        TextView mName;


        public ChildViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);

        }
    }

    /**
     * Holds the header label and the expand indicator. Both are looked up once when the holder is
     * created and reused on every bind.
     */
    public class GroupViewHolder extends AbstractExpandableItemViewHolder {
        TextView mName;
        ExpandableItemIndicator mIndicator;

        public GroupViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mIndicator = itemView.findViewById(R.id.indicator);
        }
    }


    private interface Expandable extends ExpandableItemConstants {
    }
}
