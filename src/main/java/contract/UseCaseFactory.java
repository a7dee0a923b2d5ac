/*
 * Exposes the splash model to the graph as its interface. get() takes a BzSplashModel from the
 * provider and passes it through the module's provideModel, which returns it unchanged.
 */
package contract;

import com.android.photo.magic.app.splash.BzSplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Exposes the BzSplashModel as the module's SplashModel. */
public final class UseCaseFactory implements Factory<SplashModel> {
    private final SplashNavigator module;
    private final Provider<BzSplashModel> modelProvider;

    public UseCaseFactory(SplashNavigator module, Provider<BzSplashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SplashModel get() {
        // checkNotNull throws a NullPointerException with this message when provideModel returns
        // null. With the shown module, that happens only if the provider yields null.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UseCaseFactory create(SplashNavigator module, Provider<BzSplashModel> modelProvider) {
        return new UseCaseFactory(module, modelProvider);
    }
}
