package com.elbedor.manage.data.user;

import android.content.Context;

/**
 * The application context, for data-layer code that is not injected.
 */
public final class ContextHolder {

    private static Context context;

    private ContextHolder() {
    }

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
