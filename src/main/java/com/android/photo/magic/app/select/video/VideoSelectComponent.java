package com.android.photo.magic.app.select.video;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.selectvideo.di.SelectVideoInjector;
import app.selectvideo.di.SelectVideoModelFactory;
import app.selectvideo.di.SelectVideoModule;
import app.selectvideo.di.SelectVideoPresenterFactory;
import app.selectvideo.di.SelectVideoProvideModelFactory;
import app.selectvideo.di.SelectVideoProvideViewFactory;

import com.jess.arms.base.BaseFragment_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Hand-wired injector for VideoSelectFragment. Model, view and presenter providers are wrapped in
 * DoubleCheck, so one component hands out a single instance of each.
 */
public final class VideoSelectComponent implements SelectVideoInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider modelProvider;
    private Provider provideModelProvider;
    private Provider provideViewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private Provider presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each provider is built from earlier ones: model before the provided
     * model, and that, the view and the error handler before the presenter.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        modelProvider = DoubleCheck.provider(SelectVideoModelFactory.create(repositoryManagerProvider));
        provideModelProvider = DoubleCheck.provider(SelectVideoProvideModelFactory.create(builder.module, modelProvider));
        provideViewProvider = DoubleCheck.provider(SelectVideoProvideViewFactory.create(builder.module));
        // Not wrapped in DoubleCheck, so every get() asks the AppComponent again.
        errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        presenterProvider = DoubleCheck.provider(SelectVideoPresenterFactory.create(provideModelProvider, provideViewProvider, errorHandlerProvider));
    }

    private VideoSelectFragment injectVideoSelectFragment(VideoSelectFragment fragment) {
        // Hands the single cached presenter to the fragment.
        BaseFragment_MembersInjector.injectMPresenter(fragment, (SelectVideoPresenter) presenterProvider.get());
        return fragment;
    }

    @Override
    public void inject(VideoSelectFragment fragment) {
        injectVideoSelectFragment(fragment);
    }

    private VideoSelectComponent(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private SelectVideoModule module;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both parts are required. The setters already reject null, so these checks only catch a
         * setter that was never called.
         */
        public SelectVideoInjector build() {
            if (module == null) {
                throw new IllegalStateException(SelectVideoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new VideoSelectComponent(this);
        }

        public Builder module(SelectVideoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Private so a Builder can only come from builder().
         */
        private Builder() {}
    }

    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Fails right here with this message if the AppComponent returns null, instead of
            // passing null on to the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider {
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
