package com.elbedor.manage.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast. Must be called on the main thread.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
