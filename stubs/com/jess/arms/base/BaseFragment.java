// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the base fragment with a presenter.
package com.jess.arms.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseFragment<VB extends ViewBinding, P extends IPresenter> extends BaseBindingFragment<VB> {
    protected P presenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
    }
}
