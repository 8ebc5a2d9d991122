package com.elbedor.manage.utils;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up the app's WebViews the same way: script and DOM storage on, UTF-8 text, pages fitted to
 * the screen width, and links opened in the WebView itself rather than in a browser.
 */
public class WebViewUtil {

    /**
     * A plain WebViewClient keeps every link inside the WebView, so its back history works.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * As setupWebView(WebView), with the given client in place of the plain one.
     */
    public static void setupWebView(WebView webView, WebViewClient webViewClient) {
        setupWebView(webView);
        webView.setWebViewClient(webViewClient);
    }

    /**
     * As setupWebView(WebView), and the given chrome client receives titles and progress.
     */
    public static void setupWebView(WebView webView, WebChromeClient webChromeClient) {
        setupWebView(webView);
        webView.setWebChromeClient(webChromeClient);
    }
}
