package app.search.di;

import com.android.photo.magic.app.search.SearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> provider;

  public SearchModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public SearchModel get() {
    return provideSearchModel(provider);
  }

  public static SearchModel_Factory create(Provider<IRepositoryManager> provider) {
    return new SearchModel_Factory(provider);
  }

  public static SearchModel provideSearchModel(Provider<IRepositoryManager> provider) {
    return new SearchModel(provider.get());
  }
}
