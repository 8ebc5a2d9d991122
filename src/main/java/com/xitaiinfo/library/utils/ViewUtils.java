package com.xitaiinfo.library.utils;

import android.content.Context;

/**
 * Unit conversions for view sizes.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Converts density-independent pixels to pixels on the given context's screen, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
