package app.main.di;

import com.android.photo.magic.app.main.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import le.i_2;

/**
 * Builds a new MainModel on every get(), with nothing cached, so each call resolves its dependency
 * again.
 */
public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<i_2> provider;

  public MainModel_Factory(Provider<i_2> provider) {
    this.provider = provider;
  }

  @Override
  public MainModel get() {
    return provideModel(provider);
  }

  public static MainModel_Factory create(Provider<i_2> provider) {
    return new MainModel_Factory(provider);
  }

  public static MainModel provideModel(Provider<i_2> provider) {
    return new MainModel(provider.get());
  }
}
