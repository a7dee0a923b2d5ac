package ability;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import app.util2.LogUtils;

import retrofit2.HttpException;

/**
 * Turns a request failure into a readable message and only logs it. Nothing is shown to the user
 * from here.
 */
public class ApiErrorHandler implements ResponseErrorListener {

    /**
     * 处理请求错误异常
     */
    @Override
    public void handleResponseError(Context context, Throwable e) {
        // A null or unmatched exception keeps this text, and a null exception also skips the stack
        // trace.
        String message = "未知错误";
        if (e != null) {
            if (e instanceof UnknownHostException) {
                message = "网络不可用";
            } else if (e instanceof SocketTimeoutException) {
                message = "请求网络超时";
            } else if (e instanceof HttpException) {
                message = getHttpErrorMessage((HttpException) e);
            } else if (e instanceof JsonParseException || e instanceof ParseException || e instanceof JSONException || e instanceof JsonIOException) {
                message = "数据解析错误";
            }
            e.printStackTrace();
        }
        LogUtils.logDebug("magic", ApiErrorHandler.class.getSimpleName() + " -> " + message);
    }

    private String getHttpErrorMessage(HttpException httpException) {
        // Status codes not listed below keep the exception's own message.
        String errMessage = httpException.message();
        if (httpException.code() == 500) {
            errMessage = "服务器发生错误";
        } else if (httpException.code() == 404) {
            errMessage = "请求地址不存在";
        } else if (httpException.code() == 403) {
            errMessage = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            errMessage = "请求被重定向到其他页面";
        } else if (httpException.code() == 503) {
            errMessage = "数据异常，api接口拒绝访问";
        }
        return errMessage;
    }
}
