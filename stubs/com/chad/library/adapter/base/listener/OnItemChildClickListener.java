/*
 * Small replacement, written for this project, for OnItemChildClickListener of the
 * BaseRecyclerViewAdapterHelper library (com.chad.library.adapter.base.listener), which no registry
 * serves in the form this app imports.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.ItemTouchClickListener;

/**
 * Added with RecyclerView.addOnItemTouchListener: reports a tap on a child view that the row
 * registered with BaseViewHolder.addOnClickListener, with that view and the row's data index.
 */
public abstract class OnItemChildClickListener extends ItemTouchClickListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    protected void onItemChildTap(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }
}
