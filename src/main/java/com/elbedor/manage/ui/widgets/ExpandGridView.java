package com.elbedor.manage.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Grid that grows to show all of its rows instead of scrolling, for use inside a scrolling form:
 * a NoScrollGridView under the name the forms use.
 */
public class ExpandGridView extends NoScrollGridView {

    public ExpandGridView(Context context) {
        super(context);
    }

    public ExpandGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
