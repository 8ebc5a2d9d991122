/*
 * Small replacement, written for this project, for OnItemClickListener of the
 * BaseRecyclerViewAdapterHelper library (com.chad.library.adapter.base.listener), which no registry
 * serves in the form this app imports.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.ItemTouchClickListener;

/**
 * Added with RecyclerView.addOnItemTouchListener: reports a tap on a data row, outside the child
 * views the row registered for child clicks, with the row's data index.
 */
public abstract class OnItemClickListener extends ItemTouchClickListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    protected void onItemTap(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }
}
