// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the model contract.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
