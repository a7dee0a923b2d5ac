package app.dance.detail;

import com.android.photo.magic.app.resource.list.ResourceListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds ResourceListRepository to the module's provideDataSource, using the model from
 * modelProvider.
 */
public final class ProvideDataSourceFactory implements Factory<ResourceListRepository> {
  private final ResourceListModule module;

  private final Provider modelProvider;

  public ProvideDataSourceFactory(ResourceListModule module, Provider modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideDataSourceFactory create(ResourceListModule module, Provider modelProvider) {
    return new ProvideDataSourceFactory(module, modelProvider);
  }

  public static ResourceListRepository provideDataSourceFromProvider(ResourceListModule instance,
      Provider modelProvider) {
    return provideDataSource(instance, (ResourceListModel) modelProvider.get());
  }

  public static ResourceListRepository provideDataSource(ResourceListModule instance, ResourceListModel model) {
    // A null from the module throws NullPointerException here rather than reaching the presenter.
    // With the current module, that happens only when the model itself is null.
    return Preconditions.checkNotNull(instance.provideDataSource(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResourceListRepository get() {
    return provideDataSourceFromProvider(module, modelProvider);
  }
}
