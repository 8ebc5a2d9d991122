package com.xitaiinfo.library.component.widgets.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.xitaiinfo.library.utils.ViewUtils;

/**
 * Avatar cropper: a {@link ClipZoomImageView} filling the layout under a square frame, with the
 * area outside the frame dimmed. {@link #clip()} returns the part of the image inside the frame.
 */
public class ClipImageLayout extends FrameLayout {

    private static final int HORIZONTAL_PADDING_DP = 20;
    private static final int SHADE_COLOR = Color.parseColor("#99000000");
    private static final int FRAME_COLOR = Color.WHITE;

    private ClipZoomImageView zoomImageView;
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        zoomImageView = new ClipZoomImageView(context);
        zoomImageView.setHorizontalPadding(ViewUtils.dip2px(context, HORIZONTAL_PADDING_DP));
        addView(zoomImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        shadePaint.setColor(SHADE_COLOR);
        shadePaint.setStyle(Paint.Style.FILL);
        framePaint.setColor(FRAME_COLOR);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(ViewUtils.dip2px(context, 1));
    }

    public ClipZoomImageView getZoomImageView() {
        return zoomImageView;
    }

    /**
     * The part of the image inside the frame; null when no image is set.
     */
    public Bitmap clip() {
        return zoomImageView.clip();
    }

    /**
     * Draws the shade around the frame and the frame's border over the image.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        RectF frame = zoomImageView.getClipRect();
        frame.offset(zoomImageView.getLeft(), zoomImageView.getTop());
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, width, height, shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }
}
