package com.elbedor.manage.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.WebViewUtil;

/**
 * Shows a web page under the toolbar with the given title, such as the inspection help page. Back
 * and the toolbar's up button step back through the page history before closing.
 */
public class WebActivity extends ToolBarActivity {

    private static final String EXTRA_URL = "extra:url";
    private static final String EXTRA_TITLE = "extra:title";

    private WebView mWebView;

    public static Intent getCallingIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embed_browser);
        mWebView = (WebView) findViewById(R.id.web_view);
        setToolbarTitle(getIntent().getStringExtra(EXTRA_TITLE));
        WebViewUtil.setupWebView(mWebView);
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
