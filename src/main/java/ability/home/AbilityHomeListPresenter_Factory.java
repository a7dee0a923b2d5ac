package ability.home;

import com.android.photo.magic.app.abilitylist.home.AbilityHomePresenterInjector;
import com.android.photo.magic.app.abilitylist.home.AbilityHomeListPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AbilityHomeListPresenter_Factory implements Factory {
    private final Provider errorHandlerProvider;
    private final Provider modelProvider;
    private final Provider viewProvider;

    public AbilityHomeListPresenter_Factory(Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static AbilityHomeListPresenter_Factory create(Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider) {
        return new AbilityHomeListPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static AbilityHomeListPresenter newPresenter(Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider) {
        // The constructor takes only the model and view. The error handler is injected afterwards,
        // so it is not available inside the constructor.
        AbilityHomeListPresenter presenter = new AbilityHomeListPresenter((AbilityHomeModel) modelProvider.get(), (AbilityHomeView) viewProvider.get());
        AbilityHomePresenterInjector.injectErrorHandler(presenter, (RxErrorHandler) errorHandlerProvider.get());
        return presenter;
    }

    @Override
    public AbilityHomeListPresenter get() {
        // Provider order is model, view, error handler, which differs from the field declaration
        // order.
        return newPresenter(modelProvider, viewProvider, errorHandlerProvider);
    }
}
