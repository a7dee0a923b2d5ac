package app.work.callback;

import androidx.work.e_2;

/**
 * 回调接口
 */
public interface WorkCallback {

    /**
     * 结果回调
     *
     * @param output 返回数据
     */
    void onResult(String workId, e_2 output);

    /**
     * @param msg 消息
     */
    void onError(String msg);
}
