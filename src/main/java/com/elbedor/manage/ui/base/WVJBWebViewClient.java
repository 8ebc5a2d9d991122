package com.elbedor.manage.ui.base;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge between a web page's script and the app. Once a page has loaded, the page has
 * window.WebViewJavascriptBridge: callHandler(name, data, callback) reaches the handler registered
 * here under that name (send(data, callback) the default handler), with data as JSON text; the
 * handler's answer comes back to the page's callback. Handlers run on the main thread.
 */
public class WVJBWebViewClient extends WebViewClient {

    private static final String TAG = "WVJB";
    private static final String INTERFACE = "WVJBInterface";
    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},uid=0;"
            + "window.WebViewJavascriptBridge={"
            + "send:function(data,cb){this.callHandler('',data,cb);},"
            + "callHandler:function(name,data,cb){var id='';"
            + "if(cb){id='cb_'+(++uid);callbacks[id]=cb;}"
            + INTERFACE + ".notice(name||'',JSON.stringify(data===undefined?null:data),id);},"
            + "_handleResponse:function(id,json){var cb=callbacks[id];"
            + "if(cb){delete callbacks[id];cb(JSON.parse(json));}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    /**
     * Answers one message from the page.
     */
    public interface WVJBHandler {
        void request(Object data, WVJBResponseCallback callback);
    }

    /**
     * Sends an answer back to the page's callback.
     */
    public interface WVJBResponseCallback {
        void callback(Object data);
    }

    private final WebView webView;
    private final WVJBHandler messageHandler;
    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean logging;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WVJBWebViewClient(WebView webView, WVJBHandler messageHandler) {
        this.webView = webView;
        this.messageHandler = messageHandler;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, INTERFACE);
    }

    public void enableLogging() {
        logging = true;
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.evaluateJavascript(BRIDGE_JS, null);
    }

    /**
     * Called by the page's script, on the WebView's script thread.
     */
    @JavascriptInterface
    public void notice(String handlerName, String data, String callbackId) {
        mainHandler.post(() -> {
            if (logging) {
                Log.d(TAG, "receive " + handlerName + ": " + data);
            }
            WVJBHandler handler = handlerName.isEmpty() ? messageHandler : handlers.get(handlerName);
            if (handler == null) {
                return;
            }
            handler.request(data, answer -> {
                if (callbackId.isEmpty()) {
                    return;
                }
                String json = JSONObject.quote(answer == null ? "null"
                        : answer instanceof JSONObject ? answer.toString() : JSONObject.quote(String.valueOf(answer)));
                webView.evaluateJavascript(
                        "WebViewJavascriptBridge._handleResponse('" + callbackId + "'," + json + ");", null);
            });
        });
    }
}
