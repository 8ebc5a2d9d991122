package com.xitaiinfo.library.component.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The round spinner shown while a screen loads: an indeterminate circular ProgressBar.
 */
public class CircleProgressView extends ProgressBar {

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
