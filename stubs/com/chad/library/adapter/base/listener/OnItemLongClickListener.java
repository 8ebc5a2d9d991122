/*
 * Small replacement, written for this project, for OnItemLongClickListener of the
 * BaseRecyclerViewAdapterHelper library (com.chad.library.adapter.base.listener), which no registry
 * serves in the form this app imports.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.ItemTouchClickListener;

/**
 * Added with RecyclerView.addOnItemTouchListener: reports a long press on a data row with the
 * row's data index.
 */
public abstract class OnItemLongClickListener extends ItemTouchClickListener {

    public abstract void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    protected void onItemLongPress(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemLongClick(adapter, view, position);
    }
}
