package ability;

import android.content.Context;
import android.webkit.WebSettings;

import http.RequestInterceptor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.util.LanguageUtils;

import app.util2.DateUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;

public class HeaderInterceptor implements RequestInterceptor {
    public static final String TAG = "h";
    protected Context appContext;

    public HeaderInterceptor(Context context) {
        // Holds the application context rather than the one passed in, so no activity is kept
        // alive.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public Response processResponse(String url, Interceptor.Chain chain, Response originalResponse) {
        return originalResponse;
    }

    @Override
    public Request processRequest(Interceptor.Chain chain, Request request) {
        Request.Builder builder = request.newBuilder();

        // 拼接 user-agent
        builder.addHeader("user-agent", WebSettings.getDefaultUserAgent(appContext) + "(com.zenmenix.photo.magic/1.0.79)");

        Locale locale = LanguageUtils.getSavedLocale(appContext);

        // With no saved locale, the client-lang header is not sent.
        if (locale != null) {
            List<String> lang = new ArrayList<>(3);
            lang.add(locale.getLanguage());
            // The script is added only when present, so "zh", "Hant" and "TW" join to
            // "zh-Hant-TW".
            if (StringUtils2.hasText(locale.getScript())) {
                lang.add(locale.getScript());
            }
            lang.add(locale.getCountry());
            builder.addHeader("client-lang", StringUtils2.joinNonBlank(lang, "-"));
        }

        // Only POST requests are signed. The signature comes from the request before t and sign
        // are added, and the same pair goes into both headers and query parameters.
        if ("post".equalsIgnoreCase(request.method())) {
            String t = DateUtils.format3(new Date(), "HHmmss");
            String sign = StringUtils2.buildRequestSignature(request);
            String newUrl = request.url().newBuilder().addQueryParameter("t", t).addQueryParameter("sign", sign).build().toString();
            builder.addHeader("t", t);
            builder.addHeader("sign", sign);
            // The builder still holds the original URL, so replace it here while keeping the
            // headers added above.
            request = builder.url(newUrl).build();
            LogUtils.logWarn("magic", TAG + " -> onHttpRequestBefore -> " + newUrl);
            return request;
        }
        return builder.build();
    }
}
