/*
 * Dagger factory that asks the SplashNavigator module for its view on every get call.
 */
package contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the module's splash screen as the SplashView. */
public final class DataFactory implements Factory<SplashView> {
    private final SplashNavigator module;

    public DataFactory(SplashNavigator module) {
        this.module = module;
    }

    @Override
    public SplashView get() {
        // A null from provideView throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DataFactory create(SplashNavigator module) {
        return new DataFactory(module);
    }
}
