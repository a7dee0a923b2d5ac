package app.importvideo.extract;

import android.app.Activity;
import android.text.TextUtils;

import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.app.importvideo.parse.error.ParseError;
import com.android.photo.magic.app.importvideo.parse.webview.WaterMarkWebView;
import com.android.photo.magic.widget.CommonImageDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.zenmenix.photo.magic.R;

import callback.ParseCallback;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

import app.util2.ActivityUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.util2.UrlUtils;
import app.util2.VideoUtils;

/**
 * description: 通过WebView解析分享链接并导入视频
 */
public class VideoImporter implements WaterMarkWebView.WebViewCallback {
    public static final String TAG = "j";

    // 待解析的URL
    private String shareUrl;
    // 解析出来的视频链接
    private String videoUrl;

    // 视频链接解析器
    private VideoUrlParser parser;

    // 回调
    private VideoReadyListener callback;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private final PlatformMatcher matcher = new PlatformMatcher();

    private Activity activity;

    // 加载框
    private LoadingDialog loadingDialog;

    // 核心WebView
    private WaterMarkWebView webView;

    // 重试次数
    private int retryCount;


    public VideoImporter(Activity activity, VideoReadyListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    private void clearTasks() {
        try {
            if (activity != null) {
                activity.runOnUiThread(this::releaseWebView);
            }
            if (disposables != null) {
                disposables.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void handleVideoUrl(String url) {
        clearTasks();
        if (TextUtils.equals(videoUrl, url)) {
            if (activity != null) {
                activity.runOnUiThread(this::dismissDialog);
            }
            return;
        }
        if (url.toLowerCase().contains(".m3u8")) {
            dismissDialog();
            CommonImageDialog dialog = new CommonImageDialog(activity,
                    GlobalApp.getAppContext().getResources().getString(R.string.import_unsuccess),
                    GlobalApp.getAppContext().getResources().getString(R.string.not_support_video_style),
                    null,
                    activity.getString(R.string.i_know),
                    new CommonImageDialog.CommonDialogListener() {
                        @Override
                        public void onConfirm() {
                            LogUtils.logDebug("neil", TAG + " -> CommonImageDialog show");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            dialog.show();
            return;
        }
        videoUrl = url;
        if (activity != null) {
            activity.runOnUiThread(this::checkDurationAndNotify);
        }
    }


    private void releaseWebView() {
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void checkDurationAndNotify() {
        try {
            dismissDialog();
            LogUtils.logDebug(TAG, "url:" + videoUrl);
            LogUtils.logDebug(TAG, " -> duration : " + VideoUtils.getVideoDuration(videoUrl));
            int duration = VideoUtils.getVideoDuration(videoUrl);
            if (duration > 60) {
                ToastUtils.getInstance().showToastMessage(GlobalApp.getAppContext().getResources().getString(R.string.video_more_than_60));
                return;
            }
            if (callback != null) {
                callback.onVideoReady(videoUrl, duration);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            showErrorDialog(GlobalApp.getAppContext().getResources().getString(R.string.just_support_video));
        }
    }

    private void fetchRedirectUrl(FlowableEmitter emitter) {
        LogUtils.logDebug(TAG, "shareUrl: " + shareUrl);
        String redirectUrl = UrlUtils.resolveRedirectUrl(shareUrl);
        LogUtils.logDebug(TAG, "redirectUrl: " + redirectUrl);
        emitter.onNext(redirectUrl);
        emitter.onComplete();
    }

    private void onRedirectUrl(boolean rewriteWebUrl, String redirectUrl) {
        loadWebUrl(rewriteWebUrl, redirectUrl);
    }

    private void loadWebUrl(boolean rewriteWebUrl, String redirectUrl) {
        try {
            String finalUrl = redirectUrl;
            if (rewriteWebUrl && redirectUrl.contains("iesdouyin.com")) {
                int min = redirectUrl.indexOf("/video/");
                int max = redirectUrl.indexOf("?region=CN");
                if (min > -1 && max > -1) {
                    String id = redirectUrl.substring(min + "/video/".length(), max - 1);
                    finalUrl = String.format(System.getProperty("photo.douyin.video_page", "https://www.douyin.com/video/%s"), id);
                    String[] mArray = new String[]{
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.140 Safari/537.36 Edge/18.17763 %d",
                            "Mozilla/5.0 (Windows NT 10.1; Win64; x64) AppleWebKit/536.35 (KHTML, like Gecko) Chrome/64.0.3281.130 Safari/536.35 Edge/18.17762 %d",
                            "Mozilla/5.0 (Windows NT 10.2; Win64; x64) AppleWebKit/535.34 (KHTML, like Gecko) Chrome/64.0.3280.120 Safari/535.34 Edge/18.17761 %d",
                            "Mozilla/5.0 (Windows NT 10.3; Win64; x64) AppleWebKit/534.33 (KHTML, like Gecko) Chrome/64.0.3279.110 Safari/534.33 Edge/18.17760 %d",
                            "Mozilla/5.0 (Windows NT 10.4; Win64; x64) AppleWebKit/533.32 (KHTML, like Gecko) Chrome/64.0.3278.100 Safari/533.32 Edge/18.17759 %d",
                            "Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:91.0) Gecko/20100101 Firefox/91.0 %d",
                            "Mozilla/5.0 (X10; Ubuntu; Linux x86_64; rv:90.0) Gecko/20100100 Firefox/90.0 %d",
                            "Mozilla/5.0 (X9; Ubuntu; Linux x86_64; rv:89.0) Gecko/20100090 Firefox/89.0 %d",
                            "Mozilla/5.0 (X8; Ubuntu; Linux x86_64; rv:88.0) Gecko/20100080 Firefox/88.0 %d",
                            "Mozilla/5.0 (X7; Ubuntu; Linux x86_64; rv:87.0) Gecko/20100070 Firefox/87.0 %d"
                    };
                    int r = new Random().nextInt(10);
                    r = r > 10 ? 0 : r;
                    String userAgent = String.format(mArray[r], System.currentTimeMillis());
                    webView.getSettings().setUserAgentString(userAgent);
                }
            }
            LogUtils.logDebug(TAG, "finalUrl: " + finalUrl);
            webView.loadUrl(finalUrl);
        } catch (Throwable e) {
            e.printStackTrace();
            dismissDialog();
            showErrorDialog(GlobalApp.getAppContext().getResources().getString(R.string.just_support_video));
        }
    }

    private void showErrorDialog(String msg) {
        CommonImageDialog errorDialog = new CommonImageDialog(activity,
                GlobalApp.getAppContext().getResources().getString(R.string.import_unsuccess),
                msg,
                null,
                activity.getString(R.string.i_know),
                new CommonImageDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        LogUtils.logDebug("neil", TAG + " -> CommonImageDialog show");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        errorDialog.show();
    }

    @Override
    public boolean onSourceReceived(String source) {
        if (parser != null) {
            return parser.parse(source, new ParseCallback() {
                @Override
                public void onSuccess(String url) {
                    LogUtils.logDebug(TAG, "onHtmlGet -> parseHtml -> success -> url: " + url);
                    retryCount = 0;
                    handleVideoUrl(url);
                }

                @Override
                public void onError(ParseError error) {
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            try {
                                if (error != null && (error.getCode() == 4 || error.getCode() == 5) && retryCount <= 2) {
                                    LogUtils.logDebug(TAG, "提取无水印视频失败重试 -> code: " + error.getCode() + ", msg: " + error.getMessage());
                                    retryCount++;
                                    startParse(false);
                                    return;
                                }
                                if (retryCount <= 3) {
                                    retryCount++;
                                    startParse(true);
                                    return;
                                }
                                LogUtils.logDebug(TAG, "提取无水印视频失败 -> code: " + error.getCode() + ", msg: " + error.getMessage());
                                clearTasks();
                                dismissDialog();
                                showErrorDialog(GlobalApp.getAppContext().getResources().getString(R.string.just_support_video));
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }
            });
        }
        return false;
    }

    @Override
    public void onVideoUrlIntercepted(String url) {
        LogUtils.logDebug(TAG, "onVideoUrlGet -> url: " + url);
        handleVideoUrl(url);
    }

    /**
     * 取消加载转圈
     */
    public void dismissDialog() {
        try {
            retryCount = 0;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean validateUrl(String rawUrl) {
        shareUrl = UrlUtils.extractShareUrl(rawUrl);
        videoUrl = null;
        if (StringUtils2.isBlank(shareUrl)) {
            ToastUtils.getInstance().showToastNotice(GlobalApp.getAppContext().getResources().getString(R.string.not_find_link));
            return false;
        }
        if (matcher != null && !matcher.isSupported(rawUrl)) {
            ToastUtils.getInstance().showToastNotice(GlobalApp.getAppContext().getResources().getString(R.string.just_support));
            return false;
        }
        return true;
    }

    /**
     * 显示加载转圈
     */
    public void showLoadingDialog() {
        try {
            if (ActivityUtils.isActivityDestroyed(activity)) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(activity, GlobalApp.getAppContext().getResources().getString(R.string.importing));
                loadingDialog.setCallback(() -> {
                    clearTasks();
                    dismissDialog();
                    ToastUtils.getInstance().showToastMessage(GlobalApp.getAppContext().getResources().getString(R.string.canceled));
                });
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void startParse(boolean rewriteWebUrl) {
        try {
            showLoadingDialog();
            if (webView == null) {
                webView = new WaterMarkWebView(activity);
                webView.setCallback(this);
            }
            parser = matcher.findParser(shareUrl);
            disposables.clear();
            Flowable<String> flowable = Flowable.create(this::fetchRedirectUrl, BackpressureStrategy.BUFFER);
            disposables.add(flowable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((redirectUrl) -> {
                        onRedirectUrl(rewriteWebUrl, redirectUrl);
                    }, (error) -> {
                        error.printStackTrace();
                        dismissDialog();
                        showErrorDialog(GlobalApp.getAppContext().getResources().getString(R.string.just_support_video));
                    }));
        } catch (Throwable e) {
            e.printStackTrace();
            dismissDialog();
            showErrorDialog(GlobalApp.getAppContext().getResources().getString(R.string.just_support_video));
        }
    }

    public interface VideoReadyListener {
        void onVideoReady(String url, int duration);
    }
}
