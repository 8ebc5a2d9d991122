package com.elbedor.manage.ui.widgets.laevatein.internal.thirdparty.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A LinearLayout that holds one child per item of a {@link ListAdapter}, for short lists inside a
 * scrolling parent. The children are made again whenever the adapter reports a change.
 */
public class LinearListView extends LinearLayout {

  private ListAdapter adapter;
  private OnItemClickListener onItemClickListener;

  private final DataSetObserver dataSetObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      setupChildren();
    }

    @Override
    public void onInvalidated() {
      setupChildren();
    }
  };

  /**
   * Receives a tap on the child of the given adapter position.
   */
  public interface OnItemClickListener {
    void onItemClick(LinearListView parent, View view, int position, long id);
  }

  public LinearListView(Context context) {
    super(context);
  }

  public LinearListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdapter(ListAdapter adapter) {
    // Unregistered first, so setting the same adapter again does not register it twice.
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(dataSetObserver);
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerDataSetObserver(dataSetObserver);
    }
    setupChildren();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
    setupChildren();
  }

  private void setupChildren() {
    removeAllViews();
    if (adapter == null) return;
    for (int i = 0; i < adapter.getCount(); i++) {
      View child = adapter.getView(i, null, this);
      // Without a listener the child keeps whatever click handling its adapter gave it.
      if (onItemClickListener != null) {
        final int position = i;
        child.setOnClickListener(v -> onItemClickListener.onItemClick(this, v, position, adapter.getItemId(position)));
      }
      addView(child);
    }
  }
}
