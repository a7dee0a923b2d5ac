package app.main.di;

import com.android.photo.magic.app.main.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds a new MainModel on every get(), with nothing cached, so each call resolves its dependency
 * again.
 */
public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> provider;

  public MainModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public MainModel get() {
    return provideModel(provider);
  }

  public static MainModel_Factory create(Provider<IRepositoryManager> provider) {
    return new MainModel_Factory(provider);
  }

  public static MainModel provideModel(Provider<IRepositoryManager> provider) {
    return new MainModel(provider.get());
  }
}
