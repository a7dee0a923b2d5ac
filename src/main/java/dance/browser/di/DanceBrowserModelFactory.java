package dance.browser.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.dance.browser.DanceBrowserModel;

import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

/**
 * Every get() builds a new DanceBrowserModel around the RepositoryManager the provider returns at
 * that moment.
 */
public final class DanceBrowserModelFactory implements Factory<DanceBrowserModel> {
  private final Provider<RepositoryManager> modelProvider;

  public DanceBrowserModelFactory(Provider<RepositoryManager> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static DanceBrowserModelFactory create(Provider<RepositoryManager> modelProvider) {
    return new DanceBrowserModelFactory(modelProvider);
  }

  public static DanceBrowserModel newInstance(Provider<RepositoryManager> modelProvider) {
    return new DanceBrowserModel(modelProvider.get());
  }

  @Override
  public DanceBrowserModel get() {
    return newInstance(modelProvider);
  }
}
