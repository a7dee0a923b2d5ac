package lorvivia.wait.di;

import com.jess.arms.mvp.IView;

public interface GlowWaitViewContract extends IView {
    /**
     * All four image arguments are Strings, so a swapped order still compiles.
     */
    void showAbilityResult(int code, String msg, String image, String thumbnail, String mask, String blurImg);
}
