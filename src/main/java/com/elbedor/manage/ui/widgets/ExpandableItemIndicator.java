package com.elbedor.manage.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Arrow at the end of an expandable group row: it points down while the group is collapsed and up
 * while it is expanded, turning over when the state changes.
 */
public class ExpandableItemIndicator extends View {
    private static final long ROTATE_DURATION = 200L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int defaultSize;

    public ExpandableItemIndicator(Context context) {
        this(context, null);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        defaultSize = Math.round(24 * density);
        paint.setColor(Color.parseColor("#999999"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * @param isExpanded whether the group is open
     * @param animate    true to turn the arrow over, false to set it at once
     */
    public void setExpandedState(boolean isExpanded, boolean animate) {
        float rotation = isExpanded ? 180f : 0f;
        animate().cancel();
        if (animate) {
            animate().rotation(rotation).setDuration(ROTATE_DURATION).start();
        } else {
            setRotation(rotation);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float size = Math.min(width, height) / 4f;
        float centerX = width / 2f;
        float centerY = height / 2f;
        // A chevron pointing down; the view's rotation turns it up.
        path.reset();
        path.moveTo(centerX - size, centerY - size / 2f);
        path.lineTo(centerX, centerY + size / 2f);
        path.lineTo(centerX + size, centerY - size / 2f);
        canvas.drawPath(path, paint);
    }
}
