package com.elbedor.manage.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps around the cells of a grid or staggered grid: every cell is inset by half the spacing
 * on each side, so neighbouring cells are one spacing apart and the outer cells half a spacing
 * from the list's edge.
 */
public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {
    private final int halfSpacing;

    /**
     * @param spacingDp gap between two cells, in dp
     */
    public GridLayoutItemDecoration(int spacingDp) {
        int spacing = Math.round(spacingDp * Resources.getSystem().getDisplayMetrics().density);
        halfSpacing = spacing / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
    }
}
