/*
 * Wraps View.postOnAnimation, which exists from API 16 on; the annotation limits lint's API check
 * to that level.
 */
package com.elbedor.manage.ui.widgets.photoview;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SDK16 {
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
