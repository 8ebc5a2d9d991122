package com.elbedor.manage.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * Grid that shows all of its rows instead of scrolling. A touch that lands on no cell (the gap
 * between cells or after the last one) is offered to an OnTouchInvalidPositionListener, whose
 * answer says whether the grid keeps it; returning false lets the touch reach the views behind,
 * such as the list item the grid sits in.
 */
public class NoScrollGridView extends GridView {

    /**
     * Decides what happens to a touch that hits no cell.
     */
    public interface OnTouchInvalidPositionListener {
        /**
         * @return true if the grid consumes the touch, false to pass it on
         */
        boolean onTouchInvalidPosition(MotionEvent motionEvent);
    }

    private OnTouchInvalidPositionListener onTouchInvalidPositionListener;

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchInvalidPositionListener(OnTouchInvalidPositionListener listener) {
        this.onTouchInvalidPositionListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST height lets the grid measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onTouchInvalidPositionListener != null && isEnabled()
                && pointToPosition((int) event.getX(), (int) event.getY()) == INVALID_POSITION) {
            // The grid still sees the event so that a pressed state it started is cleared.
            super.onTouchEvent(event);
            return onTouchInvalidPositionListener.onTouchInvalidPosition(event);
        }
        return super.onTouchEvent(event);
    }
}
