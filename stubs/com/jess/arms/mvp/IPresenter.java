// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the presenter contract.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
