/*
 * Shows web content in an embedded WebView. The content is either a URL or caller-supplied HTML
 * inserted into a bundled asset template. The static factories build the launching Intent.
 * onCreate calls setupVariable to read the extras and then setupView to choose the load path and
 * the titling, so setupVariable must run first. Both the system back key and the toolbar home
 * button step back through the WebView history before leaving the screen.
 */
package com.elbedor.manage.modules.analysismodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.WebViewUtil;
import com.xitaiinfo.library.utils.IOUtils;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import timber.log.Timber;

public class EmbedBrowserActivity extends ToolBarActivity {

    private final static String TAG = EmbedBrowserActivity.class.getSimpleName();
    private final static String EXTRA_TITLE = "extra:title";
    private final static String EXTRA_URL = "extra:url";
    private final static String EXTRA_DATA = "extra:data";
    /**
     * True when no title was passed, so the page's own title drives the toolbar instead.
     */
    private boolean needChangeTheTitle;
    private String title;
    private String url;
    private String data;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Passes a null title, which later makes the toolbar follow the title the page reports.
     */
    public static Intent loadUrl(Context context, String url) {
        return loadUrl(context, null, url);
    }

    public static Intent loadUrl(Context context, String title, String url) {
        Intent intent = new Intent(context, EmbedBrowserActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    /**
     * No URL extra is set here, so setupView takes the HTML branch and wraps data in the template.
     */
    public static Intent loadData(Context context, String title, String data) {
        Intent intent = new Intent(context, EmbedBrowserActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DATA, data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embed_browser);
        ButterKnife.bind(this);
        Timber.tag(TAG);

        final WebSettings settings = webView.getSettings();
        // Text is scaled to 150% of normal size for every page shown in this screen.
        settings.setTextZoom(150);

        setupVariable();
        setupView();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Home consumes the event even when it only steps back in the WebView history, so the base
        // class never sees it.
        if (item.getItemId() == android.R.id.home) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void setupVariable() {
        // Assumes the Intent carries extras. Each field is null when its extra is absent, for
        // example url after loadData.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString(EXTRA_TITLE);
        url = bundle.getString(EXTRA_URL);
        data = bundle.getString(EXTRA_DATA);
    }

    private void setupView() {
        if (TextUtils.isEmpty(title)) {
            needChangeTheTitle = true;
        } else {
            needChangeTheTitle = false;
            setToolbarTitle(title);
        }

        // The title callback reads needChangeTheTitle when it fires, so the flag must be set above
        // before any page loads.
        WebViewUtil.setupWebView(webView, new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (needChangeTheTitle) setToolbarTitle(title);
            }
        });

        // An empty or absent URL selects the HTML path. A non-empty URL wins even if data was also
        // supplied.
        if (TextUtils.isEmpty(url)) {
            // Wrap the raw HTML into the bundled template before showing it
            try {
                String html = IOUtils.readAllFromAssets(this, "html/template.html");
                Document doc = Jsoup.parse(html);
                // The data is parsed as HTML and appended inside the element whose id is content.
                // For example, "<p>Hi</p>" becomes a child of that element, and the whole document
                // is then serialized for loading.
                Element elem = doc.getElementById("content");
                elem.append(data);
                webView.loadDataWithBaseURL(null, doc.outerHtml(), "text/html", "utf-8", null);
            } catch (IOException e) {
                e.printStackTrace();
                // If the template asset cannot be read, the raw data is shown without the
                // template.
                webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            }
        } else {
            webView.loadUrl(url);
        }
    }

}
