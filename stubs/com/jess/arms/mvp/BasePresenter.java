// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the base presenter.
package com.jess.arms.mvp;

/** Holds the model (an {@link IModel}) and the view (an {@link IView}); onDestroy releases the model and drops both. */
public class BasePresenter<M, V> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter() {
    }

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel instanceof IModel) {
            ((IModel) mModel).onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
