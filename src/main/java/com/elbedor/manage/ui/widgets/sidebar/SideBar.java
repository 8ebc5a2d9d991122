/*
 * Draws a column of index strings spaced evenly over the view's padded height. It maps the
 * finger's y position to one of them, reporting to the listener each time the string changes and
 * highlighting it until the finger lifts. The selected field links onTouchEvent and onDraw, and
 * setSideIndex resets it.
 */
package com.elbedor.manage.ui.widgets.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical bar of index letters (A to Z and # unless others are set). Touching or sliding over it
 * reports each letter the finger reaches, so a list can jump to that section.
 */
public class SideBar extends View {

    /**
     * Receives the letter under the finger each time it changes.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Twenty-seven entries, shown until setSideIndex replaces them.
     */
    private static final String[] DEFAULT_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int COLOR_TEXT = Color.parseColor("#666666");
    private static final int COLOR_TEXT_SELECTED = Color.parseColor("#2E9AFF");
    private static final int COLOR_PRESSED_BACKGROUND = Color.parseColor("#33000000");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int defaultWidth;
    private String[] sideIndex = DEFAULT_INDEX;
    /**
     * -1 means no entry is highlighted.
     */
    private int selected = -1;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The preferred width is 24dp in pixels; for example, at density 2 it is 48px.
        defaultWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    /**
     * Replaces the letters shown, top to bottom.
     */
    public void setSideIndex(String[] sideIndex) {
        this.sideIndex = sideIndex;
        // The old index could point at a different string in the new array, so the highlight is
        // cleared.
        selected = -1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is 24dp unless the parent requires otherwise; the height comes from the
        // parent's spec.
        setMeasuredDimension(resolveSize(defaultWidth, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sideIndex.length == 0) {
            return;
        }
        int width = getWidth();
        // Each string gets an equal share of the padded height; for example, 540px over 27 entries
        // gives 20px cells.
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / sideIndex.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so this offset places the text's vertical middle at the cell's
        // middle.
        float baselineOffset = (cellHeight - metrics.ascent - metrics.descent) / 2f;
        for (int i = 0; i < sideIndex.length; i++) {
            paint.setColor(i == selected ? COLOR_TEXT_SELECTED : COLOR_TEXT);
            paint.setFakeBoldText(i == selected);
            canvas.drawText(sideIndex[i], width / 2f, getPaddingTop() + cellHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Lifting or cancelling clears both the highlight and the pressed background.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            selected = -1;
            setBackgroundColor(Color.TRANSPARENT);
            invalidate();
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            setBackgroundColor(COLOR_PRESSED_BACKGROUND);
        }
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Guards the division below against an empty array or zero height.
        if (sideIndex.length == 0 || contentHeight <= 0) {
            return true;
        }
        // For example, y = 100 with no padding, a content height of 540 and 27 entries gives 100 /
        // 540 * 27 = 5, which is "F".
        int index = (int) ((event.getY() - getPaddingTop()) / contentHeight * sideIndex.length);
        // The listener fires only when the index changes, and positions above or below the strings
        // are ignored.
        if (index >= 0 && index < sideIndex.length && index != selected) {
            selected = index;
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(sideIndex[index]);
            }
            invalidate();
        }
        // Returning true keeps the move events coming after the initial down.
        return true;
    }
}
