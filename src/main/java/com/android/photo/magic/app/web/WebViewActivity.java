package com.android.photo.magic.app.web;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import ability.AppConfig2;

import api.log.ApiClient;

import app.event.ActivityEvent;
import app.util2.ActivityUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.widget.LoadingDialog;
import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.databinding.ActivityWebViewBinding;

import download2.DownloadHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

import app.util.LanguageUtils;
import app.util.KeyValueStore;

/**
 * Shows a web page from a title and URL. It closes on the goBack scheme or on WhatsApp links,
 * saving a QR code on the way.
 */
public class WebViewActivity extends BaseNoPresentActivity<ActivityWebViewBinding> {
    private String title;
    private String url;

    private String qrCodeUrl;

    protected LoadingDialog loadingDialog;

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title is used only when no title was passed in.
            if (TextUtils.isEmpty(WebViewActivity.this.title)) {
                binding.tvTitle.setText(title);
            }
        }
    };

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Requires a non-null bundle that carries data_title and data_url.
        title = savedInstanceState.getString("data_title");
        url = savedInstanceState.getString("data_url");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            if (!TextUtils.isEmpty(title)) {
                binding.tvTitle.setText(title);
            }

            // The dialog stays up until onPageFinished dismisses it.
            showLoading("");
            Locale locale = LanguageUtils.getSavedLocale(this);
            if (locale != null) {
                List<String> tags = new ArrayList<>(3);
                tags.add(locale.getLanguage());

                if (StringUtils2.hasText(locale.getScript())) {
                    tags.add(locale.getScript());
                }

                tags.add(locale.getCountry());

                // The URL must already have a query, since this appends with '&'. For example,
                // locale zh/Hant/TW adds "&client-lang=zh-Hant-TW", and the script is skipped when
                // it is empty.
                url += "&client-lang=" + StringUtils2.joinNonBlank(tags, "-");
            }


            LogUtils.logDebug("tobin", "URL...." + url);

            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            binding.webView.setWebChromeClient(webChromeClient);

            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    view.setVisibility(View.VISIBLE);
                    hideLoadingOnUiThread();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    LogUtils.logDebug("tobin", " webview shouldOverrideUrlLoading : " + request.getUrl().toString());
                    // Re-read from config on every navigation, so a config change applies to the
                    // next click.
                    qrCodeUrl = AppConfig2.getInstance().getCustomConfig("whatsapp_qr_code_url");

                    if (StringUtils2.hasText(request.getUrl().toString())) {
                        // Exact match only. It marks the question as shown and closes the page.
                        if (request.getUrl().toString().equals("wjtest://goBack")) {
                            KeyValueStore.putBoolean("sp_has_show_question", true);
                            finish();
                            return true;
                        }

                        String url = request.getUrl().toString();
                        // Substring match, so any URL containing "wa.me" or "whatsapp" is taken
                        // over here. It logs the click, marks the question as shown, requests the
                        // QR download, then finishes.
                        if (url.contains("wa.me") || url.contains("whatsapp")) {
                            UserActionLogSaveReq requester = new UserActionLogSaveReq("page_click")
                                    .buildProperties("page_name", "WebViewActivity")
                                    .buildProperties("click_location", "add_customer_service");

                            ApiClient.getInstance().saveUserActionLogSafely(requester);

                            KeyValueStore.putBoolean("sp_has_show_question", true);
                            saveQrCode(qrCodeUrl);
                            finish();
                            return true;
                        }
                    }

                    return super.shouldOverrideUrlLoading(view, request);
                }

            });
            // Hidden until the page finishes, then made visible in onPageFinished.
            binding.webView.setVisibility(View.GONE);
            binding.webView.loadUrl(url);

            binding.ivBack.setOnClickListener(view -> onBackClicked(view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event != null) {
            if (!ActivityUtils.isActivityDestroyed(this)) {

                finish();
            }
        }
    }


    RxErrorHandler errorHandler;

    private void saveQrCode(String qrCodeUrl) {
        // A blank QR URL skips the download. WhatsApp is then not opened either, because only the
        // download callback opens it.
        if (StringUtils2.isBlank(qrCodeUrl)) {
            return;
        }

        DownloadHandler downloadHandler = new DownloadHandler(WebViewActivity.this, qrCodeUrl, (code, perms) -> onPermissionResult(code, perms), errorHandler);
        downloadHandler.requestDownload();
    }

    /**
     * The code and permissions are ignored. WhatsApp is opened whatever the result.
     */
    private void onPermissionResult(Integer code, String[] perms) {
        openWhatsApp();
    }

    public void hideLoadingOnUiThread() {
        try {
            runOnUiThread(() ->
            {
                dismissLoading();
            });

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public void showLoading(String title) {
        try {
            // No dialog is shown once the activity is finishing.
            if (isFinishing()) {
                return;
            }

            // The dialog is reused, so the title only takes effect when the dialog is first
            // created.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, title);
            }

            // 展示加载框
            loadingDialog.show();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                // 消失加载框
                loadingDialog.dismiss();
                // Nulled so the next showLoading builds a fresh dialog. A dialog that was created
                // but is not showing is kept.
                loadingDialog = null;
            }
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void openWhatsApp() {
        PackageManager pm = getPackageManager();
        try {
            // If WhatsApp is not installed, a toast is shown and nothing is launched.
            pm.getPackageInfo("com.whatsapp", 0);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Intent intent = new Intent();
            // First tries HomeActivity in a cleared new task. If that fails, it falls back to the
            // package launch intent with NEW_TASK only.
            intent.setClassName("com.whatsapp", "com.whatsapp.HomeActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return;
        }
    }
}
