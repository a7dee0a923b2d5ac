/*
 * Wires the recommend-function screen. A builder that requires both a module and an AppComponent
 * creates this component, and its inject call gives the activity a newly built presenter.
 * initialize sets up memoized providers in dependency order: the AppComponent's repository manager
 * feeds the model factory, that model feeds the API factory along with the module, and the view
 * factory reads only the module. Each injection creates a new presenter from the shared API and
 * view instances, then sets the presenter's error handler from the AppComponent.
 */
package com.android.photo.magic.app.hot;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.hot.di.RecommendFunctionApi;
import app.hot.di.RecommendFunctionApiFactory;
import app.hot.di.RecommendFunctionInjector;
import app.hot.di.RecommendFunctionModelFactory;
import app.hot.di.RecommendFunctionModule;
import app.hot.di.RecommendFunctionPresenterFactory;
import app.hot.di.RecommendFunctionView;
import app.hot.di.RecommendFunctionViewFactory;

public final class DaggerRecommendFunctionComponent implements RecommendFunctionInjector {
  /**
   * Yields the RecommendFunctionApi that is passed first to the presenter factory; DoubleCheck
   * makes it return one instance per component.
   */
  private Provider modelProvider;

  /**
   * Yields the RecommendFunctionView that the presenter receives as its second argument, one
   * instance per component.
   */
  private Provider repositoryProvider;

  /**
   * Holds the memoized model built from the repository manager; its only use is as an input to the
   * API factory.
   */
  private Provider errorHandlerProvider;

  private AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Adapts the AppComponent's repository manager into the Provider type that the model factory
   * takes.
   */
  private AppServiceProvider appServiceProvider;

  /**
   * Called on every injection, so each activity gets its own presenter, while the API and view
   * objects behind it are shared within this component.
   */
  private RecommendFunctionPresenter createPresenter() {
    return injectPresenter(
        RecommendFunctionPresenterFactory.newInstance(
            (RecommendFunctionApi) modelProvider.get(),
            (RecommendFunctionView) repositoryProvider.get()));
  }

  /**
   * Order matters: the model provider must exist before the API factory that consumes it, and
   * appComponent must be stored before injectPresenter reads it.
   */
  private void initialize(final Builder builder) {
    this.errorHandlerProvider =
        DoubleCheck.provider(RecommendFunctionModelFactory.create(appServiceProvider = new AppServiceProvider(builder.appComponent)));

    this.modelProvider =
        DoubleCheck.provider(RecommendFunctionApiFactory.create(builder.module, errorHandlerProvider));

    this.repositoryProvider =
        DoubleCheck.provider(RecommendFunctionViewFactory.create(builder.module));
    this.appComponent = builder.appComponent;

  }

  private RecommendFunctionActivity injectActivity(RecommendFunctionActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Field injection runs after the factory has constructed the presenter, so the error handler is
   * not yet set while the presenter's constructor runs.
   */
  private RecommendFunctionPresenter injectPresenter(RecommendFunctionPresenter instance) {
    // If the AppComponent returns null for rxErrorHandler, this throws a NullPointerException with
    // the given message.
    RecommendFunctionPresenterInjector.injectErrorHandler(instance, Preconditions.checkNotNull(
        appComponent.rxErrorHandler(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(RecommendFunctionActivity activity) {
    injectActivity(activity);
  }

  private DaggerRecommendFunctionComponent(Builder builder) {

    initialize(builder);

  }

  public static final class Builder {
    private RecommendFunctionModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called before build; otherwise build throws IllegalStateException
     * naming the missing type.
     */
    public RecommendFunctionInjector build() {
      if(module == null) {
        throw new IllegalStateException(RecommendFunctionModule.class.getCanonicalName() + " must be set");
      }

      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerRecommendFunctionComponent(this);
    }

    public Builder module(RecommendFunctionModule module) {
      // A null module is rejected here, so the failure surfaces at the setter rather than at
      // build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppServiceProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Resolved on every get and not cached here; a null repository manager throws
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
