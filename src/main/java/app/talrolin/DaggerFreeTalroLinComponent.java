package app.talrolin;

import com.android.photo.magic.app.talrolin.FreeTalroLinPresenter;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.jess.arms.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Wires the fragment's presenter from the module and the app component; each built component keeps
 * its own model, view and presenter.
 */
public final class DaggerFreeTalroLinComponent implements FreeTalroLinInjector {
  private FreeModelProvider freeModelProvider;

  private Provider photoModelProvider;

  private Provider modelProvider;

  private Provider viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider presenterProvider;

  private DaggerFreeTalroLinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each provider is built from fields assigned above it, so reordering these
    // lines would pass null into a factory.
    this.freeModelProvider = new FreeModelProvider(builder.appComponent);
    // DoubleCheck makes repeated gets return one instance per component, so the presenter and
    // later calls share a single model.
    this.photoModelProvider = DoubleCheck.provider(FreeTalroLinModel_Factory.create(freeModelProvider));
    this.modelProvider = DoubleCheck.provider(FreeTalroLinModule_ProvideModelFactory.create(builder.module, photoModelProvider));
    this.viewProvider = DoubleCheck.provider(FreeTalroLinModule_ProvideViewFactory.create(builder.module));
    // The error handler is not cached here; each get asks the app component again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.presenterProvider = DoubleCheck.provider(FreeTalroLinPresenter_Factory.create(modelProvider, viewProvider, errorHandlerProvider));
  }

  private FreeTalroLinFragment injectFreeTalroLinFragment(
      FreeTalroLinFragment instance) {
    // Every inject call sets the same presenter because presenterProvider is wrapped in
    // DoubleCheck.
    BaseFragment_MembersInjector.injectMPresenter(instance, (FreeTalroLinPresenter) presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FreeTalroLinFragment fragment) {
    injectFreeTalroLinFragment(fragment);
  }

  private static final class FreeModelProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    FreeModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if the app component returns no repository manager.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private FreeTalroLinModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder freeTalroLinModule(FreeTalroLinModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FreeTalroLinInjector build() {
      // The setters already reject null, so a null here only means that setter was never called.
      if (module == null) {
        throw new IllegalStateException(FreeTalroLinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFreeTalroLinComponent(this);
    }
  }
}
