package app.search.di;

import com.android.photo.magic.app.search.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchRepositoryFactory
        implements Factory<SearchRepository> {
    private final SearchModule module;

    private final Provider<SearchModel> modelProvider;

    public SearchModule_ProvideSearchRepositoryFactory(SearchModule module,
            Provider<SearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SearchRepository get() {
        return provideSearchRepository(module, modelProvider);
    }

    public static SearchModule_ProvideSearchRepositoryFactory create(SearchModule module,
            Provider<SearchModel> modelProvider) {
        return new SearchModule_ProvideSearchRepositoryFactory(module, modelProvider);
    }

    public static SearchRepository provideSearchRepository(SearchModule module,
            Provider<SearchModel> modelProvider) {
        return provideSearchRepositoryFromModel(module, modelProvider.get());
    }

    public static SearchRepository provideSearchRepositoryFromModel(SearchModule module,
            SearchModel model) {
        return Preconditions.checkNotNull(module.provideRepository(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
