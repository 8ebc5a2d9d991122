package com.xitaiinfo.library.component;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of list and grid adapters over a List: subclasses only write getView, and look up the
 * views of a row through {@link #obtainViewFromViewHolder(View, int)}, which remembers them per
 * row.
 */
public abstract class AdapterBase<T> extends BaseAdapter {

    private final List<T> dataList;
    private final Context context;

    public AdapterBase(List<T> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The child of the row view with the given id. The row's tag holds the views found so far,
     * so a recycled row finds each child only once.
     */
    @SuppressWarnings("unchecked")
    protected <V extends View> V obtainViewFromViewHolder(View convertView, int id) {
        SparseArray<View> holder = (SparseArray<View>) convertView.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            convertView.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            holder.put(id, child);
        }
        return (V) child;
    }
}
