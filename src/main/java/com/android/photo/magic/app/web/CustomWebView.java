package com.android.photo.magic.app.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ability.AppConfig2;

import app.util2.LogUtils;
import app.util2.StringUtils2;

import com.zenmenix.photo.magic.R;

import java.net.URLDecoder;

public class CustomWebView extends WebView {
    private Context appContext;
    private Activity activity;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        appContext = context.getApplicationContext();
        // The context must be an Activity. Any other context fails this cast with
        // ClassCastException.
        activity = (Activity) context;
        initSettings();
    }

    private void initSettings() {
        try {
            setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            setVerticalScrollbarOverlay(true);
            setVerticalScrollBarEnabled(true);
            WebSettings settings = getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setDomStorageEnabled(true);
            setBackgroundColor(this.appContext.getResources().getColor(R.color.white));
            setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 解析url，获取目的跳转的Activity，然后启动Activity
                    LogUtils.logDebug("tobin", " -> webview : " + url);
                    // This is a substring test, so the marker may sit anywhere in the URL.
                    if (url.contains("android_scheme")) {
                        try {
                            url = URLDecoder.decode(url, "utf-8");
                            int index1 = url.indexOf("android_scheme=");
                            int index2 = url.lastIndexOf("?");
                            url = url.substring(index1 + "android_scheme=".length(), index2);

                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing the component and selector makes the URI resolve only
                            // through intent filters, never through an explicit class.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            // The link is consumed whether or not an app resolved it.
                            if (activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                                activity.startActivityIfNeeded(intent, -1);
                            }
                            return true;
                        } catch (Exception e) {
                            return false;
                        }
                    }
                    if (url.contains("weixin://")) {
                        PackageManager manager = activity.getPackageManager();
                        // If WeChat is not installed, nothing opens, but the link is still
                        // consumed.
                        Intent launchIntent = manager.getLaunchIntentForPackage("com.tencent.mm");
                        if (launchIntent != null) {
                            activity.startActivity(launchIntent);
                        }
                        return true;
                    }

                    if (url.contains("mqqapi://")) {
                        try {
                            // The clicked URL itself is ignored and the configured os_qq_config
                            // URI is opened instead. With a blank config nothing happens.
                            String config = AppConfig2.getInstance().getString("os_qq_config");
                            if (StringUtils2.hasText(config)) {
                                Intent intent = new Intent();
                                Uri uri = Uri.parse(config);
                                intent.setData(uri);
                                activity.startActivity(intent);
                            }
                        } catch (Throwable ex) {
                            try {
                                ex.printStackTrace();
                            } catch (Throwable ex1) {
                            }
                        }

                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history first. Only with no history does the key reach super.
        if (canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
