/*
 * Small replacement, written for this project, for the click-detecting touch listener behind the
 * listener classes of the BaseRecyclerViewAdapterHelper library (com.chad.library.adapter.base),
 * which no registry serves in the form this app imports.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for a RecyclerView whose adapter is a {@link BaseQuickAdapter}: turns a tap or a
 * long press on a data row into a call with the row's data index (headers not counted). A tap on a
 * visible child view that the row registered with {@link BaseViewHolder#addOnClickListener(int)}
 * is a child tap; any other tap on the row is an item tap. It never takes the touch away from the
 * rows' own views.
 */
public abstract class ItemTouchClickListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    protected ItemTouchClickListener() {
    }

    /**
     * A tap on the row outside its registered child views.
     */
    protected void onItemTap(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * A tap on a registered child view of the row.
     */
    protected void onItemChildTap(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * A long press anywhere on the row.
     */
    protected void onItemLongPress(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent event) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    deliver(event, false);
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    deliver(event, true);
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void deliver(MotionEvent event, boolean longPress) {
        View itemView = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (itemView == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(itemView);
        int adapterPosition = holder.getAdapterPosition();
        if (!adapter.isDataRow(adapterPosition)) {
            return;
        }
        int position = adapterPosition - adapter.getHeaderLayoutCount();
        if (longPress) {
            onItemLongPress(adapter, itemView, position);
            return;
        }
        for (int childId : ((BaseViewHolder) holder).getChildClickViewIds()) {
            View child = itemView.findViewById(childId);
            if (child != null && child.getVisibility() == View.VISIBLE && isUnder(child, event)) {
                onItemChildTap(adapter, child, position);
                return;
            }
        }
        onItemTap(adapter, itemView, position);
    }

    private boolean isUnder(View child, MotionEvent event) {
        int[] listLocation = new int[2];
        int[] childLocation = new int[2];
        recyclerView.getLocationInWindow(listLocation);
        child.getLocationInWindow(childLocation);
        float left = childLocation[0] - listLocation[0];
        float top = childLocation[1] - listLocation[1];
        return event.getX() >= left && event.getX() < left + child.getWidth()
                && event.getY() >= top && event.getY() < top + child.getHeight();
    }
}
