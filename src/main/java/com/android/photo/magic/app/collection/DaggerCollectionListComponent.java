package com.android.photo.magic.app.collection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.collection.di.CollectionListInjector;
import app.collection.di.CollectionListModelFactory;
import app.collection.di.CollectionListModule;
import app.collection.di.CollectionListModule_ProvideModelFactory;
import app.collection.di.CollectionListModule_ProvideViewFactory;
import app.collection.di.CollectionListPresenterFactory;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Wires the collection list screen: builds the model and presenter from the module and the app
 * component, then gives the presenter to the activity.
 */
public final class DaggerCollectionListComponent implements CollectionListInjector {
  private ModelProvider modelHolder;

  private Provider presenterProvider;

  private Provider listenerProvider;

  private Provider modelProvider;

  private Provider presenterFactoryProvider;

  private RxErrorHandlerProvider errorHandlerHolder;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider is built from ones created before it, ending with the presenter
   * factory, which takes two of them plus the error handler.
   */
  private void initialize(Builder builder) {

    // The model factory gets the repository manager through ModelProvider.
    modelProvider = DoubleCheck.provider(CollectionListModelFactory.create(modelHolder = new ModelProvider(builder.appComponent)));

    presenterProvider =  DoubleCheck.provider(CollectionListModule_ProvideModelFactory.create(builder.listener, DaggerCollectionListComponent.this.modelProvider));

    listenerProvider = DoubleCheck.provider(CollectionListModule_ProvideViewFactory.create(builder.listener));

    // Not wrapped, so each get call asks the app component again.
    errorHandlerHolder = new RxErrorHandlerProvider(builder.appComponent);

    presenterFactoryProvider =  DoubleCheck.provider(CollectionListPresenterFactory.create(DaggerCollectionListComponent.this.presenterProvider, DaggerCollectionListComponent.this.listenerProvider, DaggerCollectionListComponent.this.errorHandlerHolder));
  }

  @Override
  public void inject(CollectionListActivity collectionListActivity) {

    injectPresenter(collectionListActivity);
  }

  private CollectionListActivity injectPresenter(CollectionListActivity instance) {
    // Gives the presenter from presenterFactoryProvider to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, (CollectionListPresenter) presenterFactoryProvider.get());
    return instance;
  }

  private DaggerCollectionListComponent(Builder builder) {

    initialize(builder);
  }

  public static final class Builder {
    private CollectionListModule listener;

    private AppComponent appComponent;

    /**
     * Both the module and the app component are required; if either is missing, the failure
     * happens here rather than at injection.
     */
    public CollectionListInjector build() {
      if (listener == null) {
        throw new IllegalStateException(CollectionListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectionListComponent(this);
    }

    public Builder listener(CollectionListModule listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    private Builder() {
    }

  }

  private static class ModelProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The message states that the app component must not return null here.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
