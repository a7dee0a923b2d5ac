package app.selrazo;

import com.android.photo.magic.app.dance.tab.SelraZoModel;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds a new SelraZoModel on every get(); nothing is cached.
 */
public final class SelraZoModelFactory implements Factory {
  private final Provider dataProvider;

  public SelraZoModelFactory(Provider dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public SelraZoModel get() {
    return provideSelraZoModel(dataProvider);
  }

  public static SelraZoModelFactory create(Provider dataProvider) {
    return new SelraZoModelFactory(dataProvider);
  }

  public static SelraZoModel provideSelraZoModel(Provider dataProvider) {
    // The provider's value must be a IRepositoryManager, or the cast throws ClassCastException.
    return new SelraZoModel((IRepositoryManager) dataProvider.get());
  }
}
