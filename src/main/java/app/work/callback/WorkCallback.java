package app.work.callback;

import androidx.work.Data;

/**
 * 回调接口
 */
public interface WorkCallback {

    /**
     * 结果回调
     *
     * @param output 返回数据
     */
    void onResult(String workId, Data output);

    /**
     * @param msg 消息
     */
    void onError(String msg);
}
