package app.search.di;

import com.android.photo.magic.app.search.SearchModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import le.i_2;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<i_2> provider;

  public SearchModel_Factory(Provider<i_2> provider) {
    this.provider = provider;
  }

  @Override
  public SearchModel get() {
    return provideSearchModel(provider);
  }

  public static SearchModel_Factory create(Provider<i_2> provider) {
    return new SearchModel_Factory(provider);
  }

  public static SearchModel provideSearchModel(Provider<i_2> provider) {
    return new SearchModel(provider.get());
  }
}
