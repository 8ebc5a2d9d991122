package com.xitaiinfo.library.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/**
 * A ViewAnimator whose children are chosen by view id rather than by position, e.g. switching a
 * screen between its content, loading and error children.
 */
public class BetterViewAnimator extends ViewAnimator {

    public BetterViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the child with the given id; nothing changes when it is already shown.
     *
     * @throws IllegalArgumentException when no direct child has that id
     */
    public void setDisplayedChildId(int id) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (getChildAt(i).getId() == id) {
                if (getDisplayedChild() != i) {
                    setDisplayedChild(i);
                }
                return;
            }
        }
        throw new IllegalArgumentException("No child view with id " + id);
    }
}
