package ai.wait.di;

import com.jess.arms.mvp.IView;

public interface AiWaitingViewContract extends IView {
    /**
     * index comes after four String arguments; swapping any two Strings still compiles.
     */
    void showAiResult(int code, String msg, String image, String thumbnail, String mask, String blurImg, int index);
}
