/*
 * Supplies the order screens' model. Each get() pulls an IRepositoryManager from the typed
 * provider and wraps it in a new OrderDetailModel, so repeated calls never share an instance.
 */
package ordercontract;

import com.android.photo.magic.app.order.OrderDetailModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new OrderDetailModel on every get(). */
public final class OrderDetailModelFactory implements Factory<OrderDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public OrderDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public OrderDetailModel get() {
        return new OrderDetailModel(repositoryManagerProvider.get());
    }

    /**
     * Static helper equivalent to the constructor, in the same form as the other factories' create
     * methods.
     */
    public static OrderDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new OrderDetailModelFactory(repositoryManagerProvider);
    }
}
