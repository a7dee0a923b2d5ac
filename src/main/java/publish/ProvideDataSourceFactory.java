package publish;

import ag.b_2;
import ag.d_2;

import com.android.photo.magic.app.publish.detail.PublishDetailModel;

import qi.a_2;

/**
 * Each get() takes a model from modelProvider and passes it through module.asDataSource.
 */
public final class ProvideDataSourceFactory implements b_2 {
  private final PublishDetailModule module;

  private final a_2 modelProvider;

  public ProvideDataSourceFactory(
      PublishDetailModule module, a_2 modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideDataSourceFactory create(
      PublishDetailModule module, a_2 modelProvider) {
    return new ProvideDataSourceFactory(module, modelProvider);
  }

  public static PublishDetailDataSource createDataSource(
      PublishDetailModule module, a_2 modelProvider) {
    // modelProvider must yield a PublishDetailModel, or this cast throws ClassCastException.
    return provideDataSource(module, (PublishDetailModel) modelProvider.get());
  }

  public static PublishDetailDataSource provideDataSource(
      PublishDetailModule module, PublishDetailModel model) {
    return (PublishDetailDataSource) d_2.b(
        module.asDataSource(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishDetailDataSource get() {
    return createDataSource(module, modelProvider);
  }
}
