package api.log;

import app.util2.LogUtils;

import com.android.photo.magic.api.model.resp.BaseResp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Logs the outcome of saveUserActionLog and only logs it, with no retry or result passed back.
 */
class UserActionLogObserver implements Observer {

    final ApiClient apiClient;

    UserActionLogObserver(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        // The cast assumes every emitted item is a BaseResp, and any other type throws a
        // ClassCastException.
        logResponse((BaseResp)object);
    }

    @Override
    public void onError(Throwable e) {
        // The failure is logged and dropped; no other side effect follows.
        String logStr = ApiClient.TAG + " -> saveUserActionLog -> " + "error";
        LogUtils.logErrorThrowable("user_action_log", logStr, e);
    }

    @Override
    public void onComplete() {

    }


    public void logResponse(BaseResp baseResp) {
        // A null response produces no log line.
        if(baseResp != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append(ApiClient.TAG).append(" -> saveUserActionLog");
            sb.append(" -> ").append("resp: ");
            sb.append(baseResp.isFlag()).append(", ");
            sb.append(baseResp.getCode()).append(", ");
            sb.append(baseResp.getMsg());
            LogUtils.logDebug("user_action_log", sb.toString());
        }
    }
}
