package app.collect;

import com.android.photo.magic.app.collect.CollectListPresenter;
import com.android.photo.magic.app.collect.CollectListPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectListPresenterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider dataSourceProvider;
    private final javax.inject.Provider errorHandlerProvider;
    private final javax.inject.Provider viewProvider;

    /**
     * Parameter order is data source, view, error handler; each is stored under its matching
     * field.
     */
    public CollectListPresenterFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.dataSourceProvider = provider;
        this.viewProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    public static CollectListPresenterFactory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        return new CollectListPresenterFactory(provider, provider2, provider3);
    }

    public static CollectListPresenter providePresenter(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        // A new presenter per call. The error handler is injected after construction, so the
        // constructor cannot use it.
        CollectListPresenter collectListPresenter = new CollectListPresenter((CollectDataSource) provider.get(), (CollectListView) provider2.get());
        CollectListPresenter_MembersInjector.injectErrorHandler(collectListPresenter, (RxErrorHandler) provider3.get());
        return collectListPresenter;
    }

    @Override
    public CollectListPresenter get() {
        // Arguments go back in data source, view, error handler order.
        return providePresenter(this.dataSourceProvider, this.viewProvider, this.errorHandlerProvider);
    }
}
