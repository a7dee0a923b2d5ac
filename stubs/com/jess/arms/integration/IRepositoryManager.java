// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): the repository manager contract.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
