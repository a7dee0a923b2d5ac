package com.android.photo.magic.app.result.photomake;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import inject.PhotoMakeModule;
import inject.PhotoMakeResultApiFactory;
import inject.PhotoMakeResultInjector;
import inject.PhotoMakeResultModelFactory;
import inject.PhotoMakeResultPresenterFactory;
import inject.PhotoMakeResultViewFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for PhotoMakeResultActivity from a PhotoMakeModule and the AppComponent. It
 * is created only through builder(), whose build() refuses a missing module or component.
 */
public final class PhotoMakeResultComponent implements PhotoMakeResultInjector {
  private PhotoMakeRepositoryManagerProvider photoMakeModuleProvider;

  private Provider repositoryManagerProvider;

  private Provider modelProvider;

  private Provider viewProvider;

  private PhotoMakeRxErrorHandlerProvider errorHandlerProvider;

  private Provider presenterProvider;

  private PhotoMakeResultComponent(PhotoMakeResultComponentBuilder builder) {
    initialize(builder);
  }

  public static PhotoMakeResultComponentBuilder builder() {
    return new PhotoMakeResultComponentBuilder();
  }

  /**
   * Same dependency order as the common component: the repository manager comes first, then model
   * and view, and the presenter last.
   */
  private void initialize(final PhotoMakeResultComponentBuilder builder) {
    // Despite its field name, this supplies the IRepositoryManager read from the AppComponent.
    this.photoMakeModuleProvider = new PhotoMakeRepositoryManagerProvider(builder.appComponent);
    this.repositoryManagerProvider =
        DoubleCheck.provider(PhotoMakeResultModelFactory.create(photoMakeModuleProvider));
    this.modelProvider =
        DoubleCheck.provider(
            PhotoMakeResultApiFactory.create(builder.photoMakeModule, repositoryManagerProvider));
    this.viewProvider = DoubleCheck.provider(PhotoMakeResultViewFactory.create(builder.photoMakeModule));
    // Left unwrapped, so the error handler is read from the AppComponent on every get().
    this.errorHandlerProvider = new PhotoMakeRxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            PhotoMakeResultPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider));
  }

  @Override
  public void inject(PhotoMakeResultActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only the presenter is injected into the activity; presenterProvider.get() runs the chain set
   * up in initialize.
   */
  private PhotoMakeResultActivity injectActivity(PhotoMakeResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, (PhotoMakeResultPresenter) presenterProvider.get());
    return instance;
  }

  public static final class PhotoMakeResultComponentBuilder {
    private PhotoMakeModule photoMakeModule;

    private AppComponent appComponent;

    private PhotoMakeResultComponentBuilder() {}

    public PhotoMakeResultComponentBuilder photoMakeModule(PhotoMakeModule photoMakeModule) {
      this.photoMakeModule = Preconditions.checkNotNull(photoMakeModule);
      return this;
    }

    public PhotoMakeResultComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters already reject null, so these checks only catch a setter that was never called.
     */
    public PhotoMakeResultInjector build() {
      if (photoMakeModule == null) {
        throw new IllegalStateException(PhotoMakeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PhotoMakeResultComponent(this);
    }
  }

  private static class PhotoMakeRepositoryManagerProvider implements Provider {
    private final AppComponent appComponent;

    PhotoMakeRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null repository manager from the AppComponent fails here with Dagger's
     * NullPointerException.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PhotoMakeRxErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    PhotoMakeRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The same null rule applies to the error handler taken from the AppComponent.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
