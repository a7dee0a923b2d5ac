package publish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.publish.detail.PublishDetailModel;

import javax.inject.Provider;

/**
 * Each get() takes a model from modelProvider and passes it through module.asDataSource.
 */
public final class ProvideDataSourceFactory implements Factory {
  private final PublishDetailModule module;

  private final Provider modelProvider;

  public ProvideDataSourceFactory(
      PublishDetailModule module, Provider modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideDataSourceFactory create(
      PublishDetailModule module, Provider modelProvider) {
    return new ProvideDataSourceFactory(module, modelProvider);
  }

  public static PublishDetailDataSource createDataSource(
      PublishDetailModule module, Provider modelProvider) {
    // modelProvider must yield a PublishDetailModel, or this cast throws ClassCastException.
    return provideDataSource(module, (PublishDetailModel) modelProvider.get());
  }

  public static PublishDetailDataSource provideDataSource(
      PublishDetailModule module, PublishDetailModel model) {
    return Preconditions.checkNotNull(
        module.asDataSource(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishDetailDataSource get() {
    return createDataSource(module, modelProvider);
  }
}
