// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the base model.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/** Reaches the backend through the repository manager's Retrofit services. */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
