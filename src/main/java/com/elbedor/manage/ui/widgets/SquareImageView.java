package com.elbedor.manage.ui.widgets;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image view as tall as it is wide, for the square photo cells of the grids and circle posts.
 */
public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
