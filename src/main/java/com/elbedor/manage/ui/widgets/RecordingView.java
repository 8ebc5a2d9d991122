/*
 * Builds a voice-recording overlay entirely in code: a centered vertical panel with a rounded
 * background, holding an oval badge and a hint text below it. The three state setters only swap
 * the two texts and recolor the two GradientDrawable fields, so a state change never replaces
 * views or drawables. The constructor leaves the view in the recording state; show, hide and
 * isShow only work on visibility.
 */
package com.elbedor.manage.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Overlay shown while a voice note is recorded: a round badge and a hint below it. It has three
 * states: recording, release to cancel (the finger has left the record button) and failed (the
 * note was too short).
 */
public class RecordingView extends LinearLayout {
    private static final int COLOR_RECORDING = Color.parseColor("#2E9AFF");
    private static final int COLOR_CANCEL = Color.parseColor("#E53935");
    private static final int COLOR_FAILED = Color.parseColor("#FB8C00");

    private final TextView badgeView;
    private final TextView hintView;
    /**
     * Kept as fields so a state change is a setColor on the same drawable instance each view
     * already holds.
     */
    private final GradientDrawable badgeBackground;
    private final GradientDrawable hintBackground;

    public RecordingView(Context context) {
        this(context, null);
    }

    public RecordingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setPadding(padding, padding, padding, padding);
        GradientDrawable panel = new GradientDrawable();
        panel.setColor(Color.parseColor("#B3000000"));
        panel.setCornerRadius(8 * density);
        setBackground(panel);

        // Fixed square size, e.g. 64 dp at density 2 gives 128 px each way; with the OVAL shape
        // the badge draws as a circle.
        int badgeSize = Math.round(64 * density);
        badgeView = new TextView(context);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        badgeView.setTypeface(Typeface.DEFAULT_BOLD);
        badgeBackground = new GradientDrawable();
        badgeBackground.setShape(GradientDrawable.OVAL);
        badgeView.setBackground(badgeBackground);
        addView(badgeView, new LayoutParams(badgeSize, badgeSize));

        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        hintView.setTextColor(Color.WHITE);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int hintPadding = Math.round(4 * density);
        // Horizontal padding is twice the vertical, e.g. at density 2 hintPadding is 8 px, giving
        // 16 px left and right and 8 px top and bottom.
        hintView.setPadding(hintPadding * 2, hintPadding, hintPadding * 2, hintPadding);
        hintBackground = new GradientDrawable();
        hintBackground.setCornerRadius(2 * density);
        hintView.setBackground(hintBackground);
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = Math.round(12 * density);
        addView(hintView, hintParams);

        // Sets texts and colors up front, so the first show already displays the recording state.
        setRecording();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        setVisibility(GONE);
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public void setRecording() {
        badgeView.setText("录音");
        badgeBackground.setColor(COLOR_RECORDING);
        hintView.setText("手指滑出按钮，取消发送");
        // The hint background must be cleared here, because setReleaseToCancel fills it with
        // COLOR_CANCEL and that color would otherwise stay after switching back.
        hintBackground.setColor(Color.TRANSPARENT);
    }

    public void setReleaseToCancel() {
        badgeView.setText("取消");
        badgeBackground.setColor(COLOR_CANCEL);
        hintView.setText("松开手指，取消发送");
        hintBackground.setColor(COLOR_CANCEL);
    }

    public void setRecordFailed() {
        badgeView.setText("!");
        badgeBackground.setColor(COLOR_FAILED);
        hintView.setText("说话时间太短");
        hintBackground.setColor(Color.TRANSPARENT);
    }
}
