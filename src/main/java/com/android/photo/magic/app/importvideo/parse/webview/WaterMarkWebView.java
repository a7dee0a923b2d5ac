/*
 * WebView that loads a share page, watches its network requests for a video source and hands the
 * page's HTML back to Java. JavaScript and DOM storage are enabled, and a bridge named java_obj
 * lets injected script call back into Java. A request URL containing the video marker goes to the
 * callback and sets videoDetected, which stops further script injection. Otherwise, when the
 * current page finishes loading, a script polls the DOM every second, mutes any videos it finds
 * and sends the markup through the bridge. Callers should register a WebViewCallback through
 * setCallback before loading, because events that arrive earlier are dropped.
 */
package com.android.photo.magic.app.importvideo.parse.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.LogUtils;
import app.util2.StringUtils2;

public class WaterMarkWebView extends WebView {
    private WebViewCallback callback;
    /**
     * Reset on each page start; set by an intercepted video request or by HTML that contains
     * "video". While it is true, a finished page injects no script.
     */
    private boolean videoDetected;

    public WaterMarkWebView(Context context) {
        super(context);
        setupWebView();
    }

    public WaterMarkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupWebView();
    }

    public WaterMarkWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupWebView();
    }

    private void setupWebView() {
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        addJavascriptInterface(new JsBridge(this), "java_obj");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.logDebug("WaterMarkWebView", "onPageFinished -> url: " + url);
                // Comparing the URL with view.getUrl() skips onPageFinished calls for any URL
                // other than the current one.
                if (!videoDetected && TextUtils.equals(url, view.getUrl())) {
                    getHtml();
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                videoDetected = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs on a WebView background thread rather than the UI thread, and the request
                // itself is always left to load normally.
                if (request != null && request.getUrl() != null) {
                    final String url = request.getUrl().toString();
                    // Matches every http or https URL containing the marker, so several requests
                    // from one page can each fire the callback.
                    if (url.startsWith("http") && url.contains("douyinvod")) {
                        LogUtils.logDebug("WaterMarkWebView", "shouldInterceptRequest -> url: " + request.getUrl());
                        videoDetected = true;//检测到视频源
                        // 通知去获取源
                        if (callback != null) {
                            callback.onVideoUrlIntercepted(url);
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links load inside this view; returning true stops the WebView's default
                // handling.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    // Other schemes go to an external app as a browsable VIEW intent with
                    // component and selector cleared; if this throws, false is returned and the
                    // WebView handles the URL itself.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    getContext().startActivity(intent);
                    return true;
                } catch (Throwable t) {
                    t.printStackTrace();
                    return false;
                }
            }
        });
    }

    /**
     * The guard that matters lives in the page: window.videoTimerId stays set after clearInterval,
     * so injecting again into the same page starts no second timer.
     */
    private synchronized void getHtml() {
        try {
            /**
             * 定时器，每隔1秒去获取，收到视频关闭定时器
             * 视频静音
             * 页面内容返回java
             */
            String javascript = "javascript:(function(){ " +
                    "if(!window.videoTimerId){ " +
                    "window.videoTimerId=window.setInterval(function(){ " +
                    "var videos=document.getElementsByTagName('video');" +
                    "if(videos && videos.length>0){ " +
                    "if(window.videoTimerId){ " +
                    "window.clearInterval(window.videoTimerId); " +
                    "} " +
                    "for(var i=0;i<videos.length;i++){ " +
                    "videos[i].muted = true; " +
                    "} " +
                    "} " +
                    "window.java_obj.getSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>'); " +
                    "}, 1000); " +
                    "} " +
                    "})()";
            // A javascript: URL runs in the current page; the timer sends the HTML every second
            // until a video element appears, then sends it once more and stops.
            loadUrl(javascript);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    //设置回调接口
    public void setCallback(WebViewCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface WebViewCallback {
        void onVideoUrlIntercepted(final String url);

        boolean onSourceReceived(String source);
    }

    class JsBridge {
        public WaterMarkWebView webView;

        public JsBridge(WaterMarkWebView tiktokWebView) {
            webView = tiktokWebView;
        }

        @JavascriptInterface
        public void getSource(final String html) {
            // HTML without the text "video" clears videoDetected, so the next page finish can
            // inject the script again; the callback's boolean result is ignored.
            videoDetected = StringUtils2.hasText(html) && html.contains("video");
            if (callback != null) {
                callback.onSourceReceived(html);
            }
        }
    }
}
