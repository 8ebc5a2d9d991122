package com.elbedor.manage.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List adapter that splits getView in two: newView creates a row only when there is none to
 * reuse, and bindView fills the new or reused row with its item.
 */
public abstract class BindableAdapter<T> extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;

    public BindableAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public abstract T getItem(int position);

    @Override
    public final View getView(int position, View view, ViewGroup container) {
        if (view == null) {
            view = newView(inflater, position, container);
        }
        bindView(getItem(position), position, view);
        return view;
    }

    /**
     * Creates a row view; it is filled by bindView afterwards.
     */
    public abstract View newView(LayoutInflater inflater, int position, ViewGroup container);

    /**
     * Fills a new or reused row view with the item at position.
     */
    public abstract void bindView(T item, int position, View view);
}
