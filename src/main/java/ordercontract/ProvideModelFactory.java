/*
 * A Dagger factory: each get() pulls an OrderDetailModel from modelProvider and passes it through
 * ActivityModule.provideModel, so the module alone decides which contract object is injected.
 */
package ordercontract;

import com.android.photo.magic.app.order.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Exposes the OrderDetailModel as the module's OrderDetailModelContract. */
public final class ProvideModelFactory implements Factory<OrderDetailModelContract> {
    private final ActivityModule module;
    private final Provider<OrderDetailModel> modelProvider;

    public ProvideModelFactory(ActivityModule module, Provider<OrderDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OrderDetailModelContract get() {
        // checkNotNull throws with this message if provideModel returns null, so null never
        // reaches an injection site.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideModelFactory create(ActivityModule module, Provider<OrderDetailModel> modelProvider) {
        return new ProvideModelFactory(module, modelProvider);
    }
}
