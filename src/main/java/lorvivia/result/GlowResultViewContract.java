package lorvivia.result;

import com.jess.arms.mvp.IView;

/**
 * View side of the result screen, adding hideLoading to IView.
 */
public interface GlowResultViewContract extends IView {

    void hideLoading();

}
