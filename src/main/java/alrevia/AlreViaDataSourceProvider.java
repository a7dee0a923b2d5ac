package alrevia;

import com.android.photo.magic.app.lorvivia.retry.list.AlreViaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates nothing of its own. It returns whatever the module maps the model to, asking
 * modelProvider for the model on each get().
 */
public final class AlreViaDataSourceProvider implements Factory<AlreViaRepository> {
  private final AlreViaModule module;

  private final Provider<AlreViaModel> modelProvider;

  public AlreViaDataSourceProvider(AlreViaModule module, Provider<AlreViaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AlreViaDataSourceProvider create(AlreViaModule module, Provider<AlreViaModel> modelProvider) {
    return new AlreViaDataSourceProvider(module, modelProvider);
  }

  public static AlreViaRepository provideDataSource(AlreViaModule module, Provider<AlreViaModel> modelProvider) {
    return provideDataSourceFrom(module, modelProvider.get());
  }

  public static AlreViaRepository provideDataSourceFrom(AlreViaModule module, AlreViaModel model) {
    // A null from the module throws NullPointerException here with this message, so it never
    // reaches the presenter.
    return Preconditions.checkNotNull(module.provideAlreViaDataSource(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AlreViaRepository get() {
    return provideDataSource(module, modelProvider);
  }
}
