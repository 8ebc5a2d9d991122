/*
 * Shows a follow-up list web page for the logged-in user in a WebView and links it to native code.
 * onCreate builds the page path from the current user's uid, clears cache and history, sets up the
 * WebView through WebViewUtil and loads Config.getAppHtmlUrl() plus that path. It then installs a
 * client that sets the toolbar title from each finished page and sends tel: links to the dialer.
 * The JS handler "jsToMobileCallBack" passes its data to DrillUtil.handleDrill. The back key and
 * the toolbar home button both step back through WebView history and finish the activity only at
 * the first page.
 */
package com.elbedor.manage.modules.followupmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.DrillUtil;
import com.elbedor.manage.common.Drillable;
import com.elbedor.manage.data.network.Config;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.base.WVJBWebViewClient;
import com.elbedor.manage.utils.WebViewUtil;

public class FollowUpActivity extends ToolBarActivity implements Drillable {

    /**
     * Extra key under which makeDrillIntent stores the id.
     */
    public static final String EXTRA_RID = "rid";
    private String id;

    /**
     * Carries no extras, because onCreate works out the page from the current user.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, FollowUpActivity.class);
        return intent;
    }

    @BindView(R.id.web_view)
    WebView mWebView;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_house);
        ButterKnife.bind(this);
        // Relative path whose query carries the uid of the user held by LifeApplication, so a user
        // must be logged in before this activity starts.
        String url1 = "/manage/followupList.html?userId=" + LifeApplication.getInstance().getCurrentUser().getUid();
        WVJBWebViewClient mWVJBWebViewClient = new MyWebViewClient(mWebView);
        // Clearing cache and history on every launch fetches the first page fresh and leaves
        // canGoBack false until the user navigates.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        WebViewUtil.setupWebView(mWebView, mWVJBWebViewClient);
        if (TextUtils.isEmpty(Config.getAppHtmlUrl() + url1)) {
            finish();
        } else {
            mWebView.loadUrl(Config.getAppHtmlUrl() + url1);
        }

        // Replaces the client set through WebViewUtil, so from here on this client gets the page
        // and URL events, and its constructor registers the bridge handler again.
        mWebView.setWebViewClient(new MyWebViewClient(mWebView) {
            @Override
            public void onPageFinished(WebView view, String url1) {
                super.onPageFinished(view, url1);
                // The toolbar title follows the HTML title of whichever page finished loading
                // last.
                setToolbarTitle(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url1) {
                boolean handled = false;
                if (getContext() != null) {
                    // Only tel: links are passed to the dialer; every other URL is left to the
                    // bridge client.
                    if (url1.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url1));
                        startActivity(intent);
                        handled = true;
                    }
                }
                // Returning true after the dialer starts keeps the WebView from loading the tel:
                // URL; any other URL gets the WVJBWebViewClient's decision.
                return handled || super.shouldOverrideUrlLoading(view, url1);
            }
        });
    }

    /**
     * The toolbar up arrow behaves like the back key. The method returns true for every item, so
     * no menu item reaches the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;

            default:
                break;
        }
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            // Back is consumed in both branches; other keys get the default handling.
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    /**
     * Bridge client behind both clients made in onCreate. It installs a no-op default handler,
     * turns on bridge logging and registers jsToMobileCallBack.
     */
    class MyWebViewClient extends WVJBWebViewClient {

        MyWebViewClient(WebView webView) {
            super(webView, (data, callback) -> {

            });
            enableLogging();
            // The payload from JS goes to DrillUtil.handleDrill with this activity's context; any
            // exception is caught and ignored, and callback1 is never called.
            registerHandler("jsToMobileCallBack", (data, callback1) -> {//JS调用Java
                try {

                    DrillUtil.handleDrill(getContext(), data);
                } catch (Exception e) {
                }
            });
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * Drillable hook that returns an intent with no target component, holding only the id under
     * EXTRA_RID.
     */
    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RID, id);
        return intent;
    }
}
