package app.importvideo.extract;

import android.text.TextUtils;

import com.android.photo.magic.app.importvideo.parse.error.ParseError;

import callback.ParseCallback;
import callback.UrlTransformer;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import html.HtmlParser;

import app.util2.LogUtils;
import app.util2.UrlUtils;

/**
 * description: 视频URL解析器接口
 */
public interface VideoUrlParser {

    /**
     * 执行视频链接解析
     *
     * @param url 页面HTML源码
     * @return 是否调用成功
     */
    boolean parse(String url, ParseCallback callback);

    default boolean extractVideoUrl(String finalUrl, ParseCallback callback, UrlTransformer transformer) {
        try {
            Element element = HtmlParser.parseDocument(finalUrl);
            if (element == null) {
                if (callback != null) {
                    callback.onError(ParseError.HTML_CONTENT_NULL);
                }
                return false;
            }
            Elements videoElements = element.select("video");
            LogUtils.logDebug(VideoImporter.TAG, "video标签: " + videoElements);
            if (videoElements == null) {
                if (callback != null) {
                    callback.onError(ParseError.VIDEO_TAG_NULL);
                }
                return false;
            }
            String videoUrl = videoElements.attr("src");
            LogUtils.logDebug(VideoImporter.TAG, "videoUrl: " + videoUrl);
            if (TextUtils.isEmpty(videoUrl)) {
                if (callback != null) {
                    callback.onError(ParseError.URL_NULL);
                }
                return false;
            }

            if (transformer != null) {
                videoUrl = transformer.transform(videoUrl);
            }

            // 以下是获取到视频的最终链接
            String redirectUrl = !videoUrl.startsWith("http") ? System.getProperty("photo.douyin.video_host", "https://aweme.snssdk.com") + videoUrl : videoUrl;
            redirectUrl = UrlUtils.resolveRedirectUrl(redirectUrl);
            LogUtils.logDebug(VideoImporter.TAG, "获取重定向的URL: " + redirectUrl);
            if (TextUtils.isEmpty(redirectUrl)) {
                if (callback != null) {
                    callback.onError(ParseError.REDIRECT_URL_NULL);
                }
                return false;
            }
            if (callback != null) {
                callback.onSuccess(redirectUrl);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(ParseError.URL_GET_EXCEPTION);
            }
            return false;
        }
        return true;
    }
}
