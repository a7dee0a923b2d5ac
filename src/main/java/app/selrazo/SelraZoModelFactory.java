package app.selrazo;

import com.android.photo.magic.app.dance.tab.SelraZoModel;

import ag.b_2;

import repository.RepositoryManager;

import qi.a_2;

/**
 * Builds a new SelraZoModel on every get(); nothing is cached.
 */
public final class SelraZoModelFactory implements b_2 {
  private final a_2 dataProvider;

  public SelraZoModelFactory(a_2 dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public SelraZoModel get() {
    return provideSelraZoModel(dataProvider);
  }

  public static SelraZoModelFactory create(a_2 dataProvider) {
    return new SelraZoModelFactory(dataProvider);
  }

  public static SelraZoModel provideSelraZoModel(a_2 dataProvider) {
    // The provider's value must be a RepositoryManager, or the cast throws ClassCastException.
    return new SelraZoModel((RepositoryManager) dataProvider.get());
  }
}
