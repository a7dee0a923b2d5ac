// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the base activity of screens without a presenter.
package com.jess.arms.base;

import androidx.viewbinding.ViewBinding;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseNoPresentActivity<VB extends ViewBinding> extends BaseActivity<VB, IPresenter> {
}
