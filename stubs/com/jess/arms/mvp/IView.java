// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the view contract.
package com.jess.arms.mvp;

/** What every view offers its presenter; each screen overrides the ones it shows. */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }

    default void onError(Throwable t) {
    }
}
