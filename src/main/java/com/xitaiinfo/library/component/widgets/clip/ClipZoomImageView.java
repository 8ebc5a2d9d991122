package com.xitaiinfo.library.component.widgets.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The image under the crop frame of {@link ClipImageLayout}: pinch to zoom and drag to pan,
 * always keeping the square frame covered by the image. {@link #clip()} cuts the part inside the
 * frame out of the original bitmap.
 */
public class ClipZoomImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix imageMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private int horizontalPadding;
    private float minScale;
    private boolean fitPending;
    private float lastX;
    private float lastY;
    private int lastPointerCount;

    public ClipZoomImageView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
    }

    /**
     * Space between the view's sides and the crop frame, in pixels.
     */
    void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        fitPending = true;
        requestLayout();
    }

    /**
     * The square crop frame in view coordinates: as wide as the view less the padding, at most
     * as high as the view, centred.
     */
    RectF getClipRect() {
        float side = Math.max(0, Math.min(getWidth(), getHeight()) - 2 * horizontalPadding);
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        return new RectF(left, top, left + side, top + side);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor may get here before the fields exist.
        if (imageMatrix != null) {
            fitPending = true;
            fitImage();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            fitPending = true;
        }
        fitImage();
    }

    /**
     * Scales the image to just cover the frame and centres it, once the view has a size.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (!fitPending || drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        fitPending = false;
        RectF frame = getClipRect();
        minScale = Math.max(frame.width() / width, frame.height() / height);
        imageMatrix.setScale(minScale, minScale);
        imageMatrix.postTranslate((getWidth() - width * minScale) / 2f,
                (getHeight() - height * minScale) / 2f);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // The drag follows the centre of all fingers; it restarts whenever a finger comes or goes.
        int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;
        int action = event.getActionMasked();
        if (pointerCount != lastPointerCount || action == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
            lastPointerCount = pointerCount;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                imageMatrix.postTranslate(x - lastX, y - lastY);
                keepFrameCovered();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastPointerCount = 0;
                break;
            default:
                break;
        }
        return true;
    }

    private void zoom(float factor, float focusX, float focusY) {
        float scale = currentScale();
        float target = Math.max(minScale, Math.min(scale * factor, minScale * MAX_ZOOM));
        float applied = target / scale;
        imageMatrix.postScale(applied, applied, focusX, focusY);
        keepFrameCovered();
    }

    private float currentScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF imageRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(rect);
        return rect;
    }

    /**
     * Moves the image back so that no edge of it lies inside the frame.
     */
    private void keepFrameCovered() {
        RectF frame = getClipRect();
        RectF image = imageRect();
        float dx = 0;
        float dy = 0;
        if (image.left > frame.left) {
            dx = frame.left - image.left;
        } else if (image.right < frame.right) {
            dx = frame.right - image.right;
        }
        if (image.top > frame.top) {
            dy = frame.top - image.top;
        } else if (image.bottom < frame.bottom) {
            dy = frame.bottom - image.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    /**
     * The part of the original bitmap inside the frame, at the bitmap's own resolution; null
     * when no bitmap is shown.
     */
    Bitmap clip() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        if (source == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF area = getClipRect();
        inverse.mapRect(area);
        int left = clamp(Math.round(area.left), 0, source.getWidth() - 1);
        int top = clamp(Math.round(area.top), 0, source.getHeight() - 1);
        int right = clamp(Math.round(area.right), left + 1, source.getWidth());
        int bottom = clamp(Math.round(area.bottom), top + 1, source.getHeight());
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
