/*
 * Draws a row of equally spaced dots, one per page of the attached ViewPager's adapter, and fills
 * the selected page's dot with the stronger colour. setViewPager moves the single page-change
 * listener onto the new pager and copies its current item. From then on the listener records each
 * selection and redraws. Measure and draw both read the page count from the adapter and use the
 * same radius and gap.
 */
package com.xitaiinfo.library.component.widgets.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.xitaiinfo.library.utils.ViewUtils;

/**
 * A row of dots under a ViewPager, one per page, the current page's dot filled in a stronger
 * colour. It follows the pager once given to {@link #setViewPager(ViewPager)}.
 */
public class CirclePageIndicator extends View {

    private static final int PAGE_COLOR = Color.parseColor("#BBBBBB");
    private static final int CURRENT_PAGE_COLOR = Color.parseColor("#1BB71B");

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius and gap are in pixels, set once in init from 3dp and 8dp; at density 2 they are
     * (int)(6 + 0.5) = 6 and (int)(16 + 0.5) = 16.
     */
    private float radius;
    private float gap;
    private ViewPager viewPager;
    /**
     * Index of the selected page; a value outside 0..count-1 leaves every dot unfilled.
     */
    private int currentPage;

    private final ViewPager.OnPageChangeListener pageChangeListener =
            new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    invalidate();
                }
            };

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        radius = ViewUtils.dip2px(getContext(), 3);
        gap = ViewUtils.dip2px(getContext(), 8);
        pagePaint.setColor(PAGE_COLOR);
        currentPagePaint.setColor(CURRENT_PAGE_COLOR);
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaching from the previous pager stops its selections from changing this indicator.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
        currentPage = viewPager.getCurrentItem();
        // The new adapter may have a different page count, so the width is measured again.
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // Example: 3 pages, radius 6 and gap 16 give 3*12 + 2*16 = 68 px; the max keeps zero pages
        // at zero width instead of minus one gap.
        int dotsWidth = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * gap);
        int width = dotsWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float dotsWidth = count * 2 * radius + (count - 1) * gap;
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Centre of the first dot: the row is centred in the padded area, then shifted right by
        // one radius.
        float x = getPaddingLeft() + (contentWidth - dotsWidth) / 2f + radius;
        float y = getPaddingTop() + contentHeight / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == currentPage ? currentPagePaint : pagePaint);
            x += 2 * radius + gap;
        }
    }
}
