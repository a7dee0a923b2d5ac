/*
 * A Dagger factory that builds nothing itself: each get() asks ActivityModule.provideView for the
 * screen the module holds.
 */
package ordercontract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the module's order screen as the OrderDetailView. */
public final class ProvideViewFactory implements Factory<OrderDetailView> {
    private final ActivityModule module;

    public ProvideViewFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public OrderDetailView get() {
        // A null view fails here with the given message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideViewFactory create(ActivityModule module) {
        return new ProvideViewFactory(module);
    }
}
