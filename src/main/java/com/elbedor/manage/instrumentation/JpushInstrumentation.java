/*
 * Starts the JPush service at application start-up through the shared init() hook, using the
 * Context it was given when built.
 */
package com.elbedor.manage.instrumentation;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.xitaiinfo.library.instrumentation.ApplicationInstrumentation;
import com.xitaiinfo.library.utils.Preconditions;

public class JpushInstrumentation implements ApplicationInstrumentation {

    @NonNull
    private final Context context;

    /**
     * Fails fast on a null context, so init() can hand it to JPushInterface without a further
     * check.
     */
    public JpushInstrumentation(@NonNull Context context) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        this.context = context;
    }

    @Override
    public void init() {
        JPushInterface.init(context);
    }
}
