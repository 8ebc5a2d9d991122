package com.elbedor.manage.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Transparent overlay that lets hearts float up after a praise: each burst releases between the
 * minimum and maximum number of hearts, taken at random from the drawable list, which rise from
 * the bottom middle along a swaying curve, grow in and fade out within two seconds. The view
 * takes no touches.
 */
public class BubbleView extends View {
    private static final long FLOAT_DURATION = 2000L;
    private static final long HEART_INTERVAL = 150L;
    private static final int[] DEFAULT_COLORS = {
            Color.parseColor("#FF4F6B"), Color.parseColor("#FF8A3D"), Color.parseColor("#FFC400"),
            Color.parseColor("#8E6CFF"), Color.parseColor("#2E9AFF")};

    private final Random random = new Random();
    private final List<Drawable> drawableList = new ArrayList<>();
    private final List<Heart> hearts = new ArrayList<>();
    private final List<ValueAnimator> animators = new ArrayList<>();
    private int minHeartNum = 1;
    private int maxHeartNum = 1;
    /**
     * True for the small cells of the circle grids, where the hearts are drawn smaller.
     */
    private boolean compact = false;

    public BubbleView(Context context) {
        super(context);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Uses the built-in hearts in red, orange, yellow, purple and blue.
     */
    public void setDefaultDrawableList() {
        drawableList.clear();
        for (int color : DEFAULT_COLORS) {
            drawableList.add(new HeartDrawable(color));
        }
    }

    public void setMaxHeartNum(int maxHeartNum) {
        this.maxHeartNum = maxHeartNum;
    }

    public void setMinHeartNum(int minHeartNum) {
        this.minHeartNum = minHeartNum;
    }

    /**
     * @param compact true to draw the smaller hearts meant for grid cells
     */
    public void setType(boolean compact) {
        this.compact = compact;
    }

    /**
     * Releases one burst of hearts inside an area of the given size, measured from this view's
     * top left corner.
     */
    public void startAnimation(int width, int height) {
        if (drawableList.isEmpty() || width <= 0 || height <= 0) {
            return;
        }
        int low = Math.min(minHeartNum, maxHeartNum);
        int high = Math.max(minHeartNum, maxHeartNum);
        int count = low + random.nextInt(high - low + 1);
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round((compact ? 16 : 24) * density);
        for (int i = 0; i < count; i++) {
            launch(width, height, size, i * HEART_INTERVAL);
        }
    }

    private void launch(int width, int height, int size, long delay) {
        final Heart heart = new Heart(drawableList.get(random.nextInt(drawableList.size())), size);
        // A cubic curve from the bottom middle to a random point at the top, with two random
        // control points that make it sway.
        heart.x0 = (width - size) / 2f;
        heart.y0 = height - size;
        heart.x1 = random.nextFloat() * (width - size);
        heart.y1 = heart.y0 * 2f / 3f;
        heart.x2 = random.nextFloat() * (width - size);
        heart.y2 = heart.y0 / 3f;
        heart.x3 = random.nextFloat() * (width - size);
        heart.y3 = 0f;

        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(FLOAT_DURATION);
        animator.setStartDelay(delay);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            heart.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                hearts.add(heart);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hearts.remove(heart);
                animators.remove(animator);
                invalidate();
            }
        });
        animators.add(animator);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ending the animators also drops their hearts.
        for (ValueAnimator animator : new ArrayList<>(animators)) {
            animator.end();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Heart heart : hearts) {
            heart.draw(canvas);
        }
    }

    /**
     * One heart on its way up.
     */
    private static final class Heart {
        final Drawable drawable;
        final int size;
        float x0, y0, x1, y1, x2, y2, x3, y3;
        float progress;

        Heart(Drawable drawable, int size) {
            this.drawable = drawable;
            this.size = size;
        }

        void draw(Canvas canvas) {
            float t = progress;
            float u = 1 - t;
            float x = u * u * u * x0 + 3 * u * u * t * x1 + 3 * u * t * t * x2 + t * t * t * x3;
            float y = u * u * u * y0 + 3 * u * u * t * y1 + 3 * u * t * t * y2 + t * t * t * y3;
            // Grows to full size in the first fifth, fades out over the second half.
            float scale = Math.min(1f, 0.4f + 3f * t);
            float alpha = t < 0.5f ? 1f : (1f - t) * 2f;
            int scaled = Math.round(size * scale);
            int left = Math.round(x + (size - scaled) / 2f);
            int top = Math.round(y + (size - scaled) / 2f);
            drawable.setBounds(left, top, left + scaled, top + scaled);
            drawable.setAlpha(Math.round(alpha * 255));
            drawable.draw(canvas);
        }
    }

    /**
     * A filled heart in one colour, drawn to fit its bounds.
     */
    private static final class HeartDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartDrawable(int color) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float w = bounds.width();
            float h = bounds.height();
            float left = bounds.left;
            float top = bounds.top;
            path.reset();
            path.moveTo(left + w / 2f, top + h * 0.95f);
            path.cubicTo(left - w * 0.35f, top + h * 0.45f, left + w * 0.15f, top - h * 0.15f,
                    left + w / 2f, top + h * 0.28f);
            path.cubicTo(left + w * 0.85f, top - h * 0.15f, left + w * 1.35f, top + h * 0.45f,
                    left + w / 2f, top + h * 0.95f);
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
