package com.elbedor.manage.ui.widgets.indexable;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data and item views of an IndexableLayout. A subclass tells by which text each entity is
 * indexed and makes and fills the entity rows; the layout sorts the entities by that text and
 * adds the letter headers and the letter bar itself.
 */
public abstract class IndexableAdapter<T> {

    /**
     * Receives a tap on an entity row.
     */
    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition index of the entity in the list given to setDatas
         * @param currentPosition  position of the row in the shown list, headers included
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private List<T> datas = Collections.emptyList();
    private OnItemContentClickListener<T> onItemContentClickListener;
    /**
     * Set by the layout the adapter is attached to, so that new data is shown at once.
     */
    Runnable dataObserver;

    /**
     * Replaces the entities shown.
     */
    public void setDatas(List<T> datas) {
        this.datas = new ArrayList<>(datas);
        if (dataObserver != null) {
            dataObserver.run();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.onItemContentClickListener = listener;
    }

    /**
     * The text the entity is sorted and indexed by, usually its name.
     */
    public abstract String getIndexText(T entity);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    List<T> getDatas() {
        return datas;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return onItemContentClickListener;
    }
}
