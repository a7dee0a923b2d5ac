package alrevia;

import com.android.photo.magic.app.lorvivia.retry.list.AlreViaModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds a new AlreViaModel on every get(). DoubleCheck in the component limits this to one per
 * component.
 */
public final class AlreViaModelProvider implements Factory<AlreViaModel> {
  private final Provider<IRepositoryManager> apiServiceProvider;

  public AlreViaModelProvider(Provider<IRepositoryManager> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static AlreViaModelProvider create(Provider<IRepositoryManager> apiServiceProvider) {
    return new AlreViaModelProvider(apiServiceProvider);
  }

  public static AlreViaModel provideAlreViaModel(Provider<IRepositoryManager> apiServiceProvider) {
    // The repository manager is fetched at call time, not at construction.
    return new AlreViaModel(apiServiceProvider.get()); 
  }

  @Override
  public AlreViaModel get() {
    return provideAlreViaModel(apiServiceProvider);
  }
}
