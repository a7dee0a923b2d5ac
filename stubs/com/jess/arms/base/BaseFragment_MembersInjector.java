// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): sets a fragment's presenter for the screen components.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<?, P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
