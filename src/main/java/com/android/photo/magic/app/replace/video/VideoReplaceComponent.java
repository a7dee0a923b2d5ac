package com.android.photo.magic.app.replace.video;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import f7.VideoReplaceApiFactory;
import f7.VideoReplaceInjector;
import f7.VideoReplaceModelFactory;
import f7.VideoReplaceModule;
import f7.VideoReplacePresenterFactory;
import f7.VideoReplaceViewFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for the video replace screen. It takes the repository manager and error handler
 * from AppComponent, passes them through VideoReplaceModule, and injects the resulting presenter
 * into VideoReplaceActivity.
 */
public final class VideoReplaceComponent implements VideoReplaceInjector {
  private Provider liveServiceProvider;

  private Provider liveProvider;

  private Provider provideListViewProvider;

  private Provider livePresenterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private VideoReplaceComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from ones created above it, so keep this order. DoubleCheck gives one
   * model, api, view and presenter per component. The repository manager and error handler are
   * fetched from AppComponent on every get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.liveServiceProvider = DoubleCheck.provider(VideoReplaceModelFactory.create(repositoryManagerProvider));
    this.liveProvider = DoubleCheck.provider(VideoReplaceApiFactory.create(builder.videoReplaceModule, liveServiceProvider));
    this.provideListViewProvider = DoubleCheck.provider(VideoReplaceViewFactory.create(builder.videoReplaceModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.livePresenterProvider = DoubleCheck.provider(VideoReplacePresenterFactory.create(liveProvider, provideListViewProvider, errorHandlerProvider));
  }

  @Override
  public void inject(VideoReplaceActivity activity) {
    injectActivity(activity);
  }

  private VideoReplaceActivity injectActivity(VideoReplaceActivity instance) {
    // Repeated inject calls receive the same presenter, because its provider is wrapped in
    // DoubleCheck.
    BaseActivity_MembersInjector.injectMPresenter(instance, (VideoReplacePresenter) livePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VideoReplaceModule videoReplaceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(VideoReplaceModule videoReplaceModule) {
      this.videoReplaceModule = Preconditions.checkNotNull(videoReplaceModule);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters already reject null, so these checks only catch a module or component that was
     * never set.
     */
    public VideoReplaceInjector build() {
      if (videoReplaceModule == null) {
        throw new IllegalStateException(VideoReplaceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VideoReplaceComponent(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails at once if AppComponent returns null, rather than passing null into the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
