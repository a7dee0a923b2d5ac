package com.android.photo.magic.app.search;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.search.di.SearchActivityInjector;
import app.search.di.SearchModel_Factory;
import app.search.di.SearchModule;
import app.search.di.SearchModule_ProvideSearchRepositoryFactory;
import app.search.di.SearchModule_ProvideSearchViewFactory;
import app.search.di.SearchPresenter_Factory;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class SearchComponentImpl implements SearchActivityInjector {
    private CoreProvider coreProvider;
    private Provider repositoryProvider;
    private Provider modelProvider;
    private Provider viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private Provider searchPresenterProvider;

    public static SearchComponentBuilder builder() {
        return new SearchComponentBuilder();
    }

    /**
     * Providers are built in dependency order: each one must exist before the factory that takes
     * it is created.
     */
    private void initialize(final SearchComponentBuilder builder) {
        this.coreProvider = new CoreProvider(SearchComponentBuilder.getAppComponent(builder));
        // DoubleCheck caches the first instance, so repository, model, view and presenter are each
        // created once per component.
        this.repositoryProvider = DoubleCheck.provider(SearchModel_Factory.create(this.coreProvider));
        this.modelProvider = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(SearchComponentBuilder.getSearchModule(builder), this.repositoryProvider));
        this.viewProvider = DoubleCheck.provider(SearchModule_ProvideSearchViewFactory.create(SearchComponentBuilder.getSearchModule(builder)));
        // Not wrapped in DoubleCheck. It asks the app component each time and fails if that
        // returns null.
        this.errorHandlerProvider=new ErrorHandlerProvider(SearchComponentBuilder.getAppComponent(builder));
        this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(this.modelProvider, this.viewProvider, this.errorHandlerProvider));
    }

    private SearchActivity injectPresenter(SearchActivity instance)
    {
        // The cast relies on SearchPresenter_Factory producing a SearchPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, (SearchPresenter) this.searchPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SearchActivity search){
        injectPresenter(search);
    }

    private SearchComponentImpl(final SearchComponentBuilder builder)
    {
        initialize(builder);
    }

    public static final class SearchComponentBuilder {
        private SearchModule searchModule;
        private AppComponent appComponent;

        static AppComponent getAppComponent(SearchComponentBuilder builder){
            return  builder.appComponent;
        }
        static SearchModule getSearchModule(SearchComponentBuilder builder){
            return  builder.searchModule;
        }

        public SearchComponentBuilder appComponent(AppComponent appComponent){
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both searchModule and appComponent must be set before build(). The setters reject null
         * right away.
         */
        public SearchActivityInjector build(){
            if (this.searchModule == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }else if(this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SearchComponentImpl(this);
        }

        public SearchComponentBuilder searchModule(SearchModule searchModule){
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }
        private SearchComponentBuilder() {
        }
    }
    private static class CoreProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        CoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }
}
