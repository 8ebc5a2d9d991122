package com.elbedor.manage.ui.activities;

import android.content.Context;
import android.content.Intent;

import com.elbedor.manage.modules.analysismodule.activity.EmbedBrowserActivity;

/**
 * Shows a web page under the toolbar with the given title, such as the inspection help page: the
 * embedded browser, started under this name.
 */
public class WebActivity extends EmbedBrowserActivity {

    public static Intent getCallingIntent(Context context, String url, String title) {
        return loadUrl(context, title, url).setClass(context, WebActivity.class);
    }
}
