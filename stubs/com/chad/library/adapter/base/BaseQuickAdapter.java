/*
 * Small replacement, written for this project, for BaseQuickAdapter of the BaseRecyclerViewAdapterHelper
 * library (com.chad.library.adapter.base), which no registry serves in the form this app imports.
 * Only the members that the app calls, plus what they need inside.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter that inflates one item layout per row and hands each row to
 * {@link #convert(BaseViewHolder, Object)}. Rows are laid out as: an optional header (all header
 * views stacked in one row), then either the data rows followed by the load-more footer, or, when
 * there is no data and an empty view is set, the empty view.
 * <p>
 * Load more is off until {@link #setEnableLoadMore(boolean)} turns it on (or {@link #loadMoreEnd()}
 * shows its end). While it is on, binding the footer, the last row, asks the
 * {@link RequestLoadMoreListener} for the next page; appended data or {@link #loadMoreComplete()}
 * lets the next footer bind ask again, {@link #loadMoreEnd()} shows that there is no more data and
 * {@link #loadMoreFail()} shows a failure that a tap on the footer retries.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_DATA = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_LOAD_MORE = 2;
    private static final int TYPE_EMPTY = 3;

    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_FAIL = 2;
    private static final int STATUS_END = 3;

    protected Context mContext;
    private List<T> mData;

    private final int layoutResId;
    private LinearLayout headerLayout;
    private View emptyView;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private int loadMoreStatus = STATUS_DEFAULT;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * Fills one data row.
     */
    protected abstract void convert(K helper, T item);

    /**
     * Asked for the next page when the load-more footer is bound.
     */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * Makes the holder of an inflated data row. By default it builds the holder type named as the
     * second type argument of the subclass (an inner class gets this adapter as its outer
     * instance), else a plain BaseViewHolder.
     */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass == null || holderClass == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        try {
            Constructor<?> constructor;
            Object holder;
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                holder = constructor.newInstance(this, view);
            } else {
                constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                holder = constructor.newInstance(view);
            }
            return (K) holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
    }

    private Class<?> findHolderClass() {
        Class<?> type = getClass();
        while (type != null && type != BaseQuickAdapter.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseQuickAdapter.class) {
                Type holderType = ((ParameterizedType) superType).getActualTypeArguments()[1];
                if (holderType instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) holderType)) {
                    return (Class<?>) holderType;
                }
                return null;
            }
            type = type.getSuperclass();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (isEmptyViewShown()) {
            return getHeaderLayoutCount() + 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return TYPE_HEADER;
        }
        if (isEmptyViewShown()) {
            return TYPE_EMPTY;
        }
        return position - headerCount < mData.size() ? TYPE_DATA : TYPE_LOAD_MORE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        switch (viewType) {
            case TYPE_DATA:
                return createBaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
            case TYPE_LOAD_MORE:
                TextView footer = new TextView(mContext);
                footer.setGravity(Gravity.CENTER);
                int padding = Math.round(12 * mContext.getResources().getDisplayMetrics().density);
                footer.setPadding(padding, padding, padding, padding);
                footer.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return (K) new BaseViewHolder(footer);
            default:
                // Header and empty view rows: a frame that the shared view is moved into on bind.
                FrameLayout frame = new FrameLayout(mContext);
                frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        viewType == TYPE_EMPTY ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
                return (K) new BaseViewHolder(frame);
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_DATA:
                holder.getChildClickViewIds().clear();
                convert(holder, mData.get(position - getHeaderLayoutCount()));
                break;
            case TYPE_HEADER:
                moveInto((FrameLayout) holder.itemView, headerLayout);
                break;
            case TYPE_EMPTY:
                moveInto((FrameLayout) holder.itemView, emptyView);
                break;
            default:
                bindLoadMoreView((TextView) holder.itemView);
                break;
        }
    }

    private static void moveInto(FrameLayout frame, View content) {
        if (content.getParent() == frame) {
            return;
        }
        frame.removeAllViews();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        frame.addView(content);
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (holder.getItemViewType() != TYPE_DATA && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    /**
     * True when the adapter position is a data row (not header, empty view or footer).
     */
    boolean isDataRow(int adapterPosition) {
        return adapterPosition >= 0 && adapterPosition < getItemCount()
                && getItemViewType(adapterPosition) == TYPE_DATA;
    }

    // ---- data

    /**
     * The item at a data index (headers not counted), or null outside the data.
     */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * The list shown now: the one given to the constructor or, after setNewData, that one.
     */
    public List<T> getData() {
        return mData;
    }

    /**
     * Shows the given list, which the adapter keeps and appends to; load-more state stays as it is.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Appends a page. A pending load-more request counts as answered.
     */
    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + start, newData.size());
        }
        if (loadMoreStatus == STATUS_LOADING) {
            setLoadMoreStatus(STATUS_DEFAULT);
        }
    }

    /**
     * Removes the item at a data index (headers not counted).
     */
    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(getHeaderLayoutCount() + position);
        }
    }

    // ---- header

    /**
     * The layout that holds the header views, or null before the first header is added.
     */
    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    /**
     * 1 while there is at least one header view (they share one row), else 0.
     */
    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public void addHeaderView(View header) {
        int oldCount = getHeaderLayoutCount();
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        headerLayout.addView(header);
        if (oldCount == 0) {
            notifyItemInserted(0);
        }
    }

    /**
     * Puts the view in the first header place, replacing the view that was there.
     */
    public void setHeaderView(View header) {
        if (headerLayout == null || headerLayout.getChildCount() == 0) {
            addHeaderView(header);
            return;
        }
        if (headerLayout.getChildAt(0) == header) {
            return;
        }
        headerLayout.removeViewAt(0);
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        headerLayout.addView(header, 0);
    }

    public void removeHeaderView(View header) {
        if (headerLayout == null || headerLayout.indexOfChild(header) < 0) {
            return;
        }
        headerLayout.removeView(header);
        if (headerLayout.getChildCount() == 0) {
            notifyItemRemoved(0);
        }
    }

    // ---- empty view

    /**
     * The view shown instead of the rows while there is no data, or null when none was set.
     */
    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    private boolean isEmptyViewShown() {
        return emptyView != null && mData.isEmpty();
    }

    // ---- load more

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        int oldCount = getLoadMoreViewCount();
        this.loadMoreListener = listener;
        refreshLoadMoreView(oldCount);
    }

    /**
     * Turns load more on or off; turning it on also lets a list that showed its end page again.
     */
    public void setEnableLoadMore(boolean enable) {
        int oldCount = getLoadMoreViewCount();
        loadMoreEnabled = enable;
        if (enable) {
            loadMoreStatus = STATUS_DEFAULT;
        }
        refreshLoadMoreView(oldCount);
    }

    /**
     * The requested page has been shown; the next footer bind asks for another one.
     */
    public void loadMoreComplete() {
        setLoadMoreStatus(STATUS_DEFAULT);
    }

    /**
     * No more pages: the footer says so and asks for nothing.
     */
    public void loadMoreEnd() {
        int oldCount = getLoadMoreViewCount();
        loadMoreEnabled = true;
        loadMoreStatus = STATUS_END;
        refreshLoadMoreView(oldCount);
    }

    /**
     * The requested page failed: the footer says so, and a tap on it asks again.
     */
    public void loadMoreFail() {
        setLoadMoreStatus(STATUS_FAIL);
    }

    private void setLoadMoreStatus(int status) {
        int oldCount = getLoadMoreViewCount();
        loadMoreStatus = status;
        refreshLoadMoreView(oldCount);
    }

    private int getLoadMoreViewCount() {
        return loadMoreListener != null && loadMoreEnabled && !mData.isEmpty() ? 1 : 0;
    }

    private void refreshLoadMoreView(int oldCount) {
        int newCount = getLoadMoreViewCount();
        int position = getHeaderLayoutCount() + mData.size();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(position);
        } else if (oldCount == 0 && newCount == 1) {
            notifyItemInserted(position);
        } else if (newCount == 1) {
            notifyItemChanged(position);
        }
    }

    private void bindLoadMoreView(final TextView footer) {
        footer.setOnClickListener(null);
        footer.setClickable(false);
        switch (loadMoreStatus) {
            case STATUS_END:
                footer.setText("没有更多数据了");
                break;
            case STATUS_FAIL:
                footer.setText("加载失败，点击重试");
                footer.setOnClickListener(v -> {
                    if (loadMoreStatus == STATUS_FAIL) {
                        loadMoreStatus = STATUS_LOADING;
                        footer.setText("正在加载...");
                        requestLoadMore(footer);
                    }
                });
                break;
            case STATUS_LOADING:
                footer.setText("正在加载...");
                break;
            default:
                loadMoreStatus = STATUS_LOADING;
                footer.setText("正在加载...");
                requestLoadMore(footer);
                break;
        }
    }

    /**
     * Asks the listener after the current layout pass, since it may change the data at once.
     */
    private void requestLoadMore(View footer) {
        footer.post(() -> {
            if (loadMoreStatus == STATUS_LOADING && loadMoreListener != null) {
                loadMoreListener.onLoadMoreRequested();
            }
        });
    }
}
