package com.elbedor.manage.modules.salehousemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebView;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.DrillUtil;
import com.elbedor.manage.data.network.Config;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.base.WVJBWebViewClient;
import com.elbedor.manage.utils.WebViewUtil;

/**
 * Houses for sale (售房): the sale-house module's web page.
 * The page is keyed by the current user's uid under the configured HTML base URL; its script
 * hands drill requests to DrillUtil, its title becomes the toolbar's and tel: links go to the
 * dialer. Back and the toolbar's up button step back through the page history before closing.
 */
public class SaleHouseWebActivity extends ToolBarActivity {

    private WebView mWebView;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SaleHouseWebActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_house);
        mWebView = (WebView) findViewById(R.id.web_view);
        String url = Config.getAppHtmlUrl() + pagePath() + "?userId="
                + LifeApplication.getInstance().getCurrentUser().getUid();
        mWebView.clearCache(true);
        mWebView.clearHistory();
        WebViewUtil.setupWebView(mWebView, new MyWebViewClient(mWebView));
        mWebView.loadUrl(url);
    }

    /**
     * The page, under the HTML base URL.
     */
    protected String pagePath() {
        return "/manage/saleHouseList.html";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class MyWebViewClient extends WVJBWebViewClient {

        MyWebViewClient(WebView webView) {
            super(webView, (data, callback) -> {

            });
            enableLogging();
            registerHandler("jsToMobileCallBack", (data, callback) -> {
                try {
                    DrillUtil.handleDrill(getContext(), data);
                } catch (Exception ignored) {
                }
            });
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            setToolbarTitle(view.getTitle());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
