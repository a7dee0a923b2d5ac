// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): sets an activity's presenter for the screen components.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<?, P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
