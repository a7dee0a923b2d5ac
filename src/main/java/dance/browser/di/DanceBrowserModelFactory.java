package dance.browser.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.dance.browser.DanceBrowserModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Every get() builds a new DanceBrowserModel around the IRepositoryManager the provider returns at
 * that moment.
 */
public final class DanceBrowserModelFactory implements Factory<DanceBrowserModel> {
  private final Provider<IRepositoryManager> modelProvider;

  public DanceBrowserModelFactory(Provider<IRepositoryManager> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static DanceBrowserModelFactory create(Provider<IRepositoryManager> modelProvider) {
    return new DanceBrowserModelFactory(modelProvider);
  }

  public static DanceBrowserModel newInstance(Provider<IRepositoryManager> modelProvider) {
    return new DanceBrowserModel(modelProvider.get());
  }

  @Override
  public DanceBrowserModel get() {
    return newInstance(modelProvider);
  }
}
