package app.dance.detail;

import com.android.photo.magic.app.resource.list.ResourceListModel;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * Creates a new ResourceListModel on every get. DoubleCheck in the component keeps one per
 * component.
 */
public final class ResourceListModelFactory implements Factory<ResourceListModel> {
  private final Provider repositoryManagerProvider;

  public ResourceListModelFactory(Provider repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static ResourceListModelFactory create(Provider repositoryManagerProvider) {
    return new ResourceListModelFactory(repositoryManagerProvider);
  }

  public static ResourceListModel newInstance(Provider repositoryManagerProvider) {
    // The repository manager is fetched when the model is created, so a null from AppComponent
    // fails here.
    return new ResourceListModel((IRepositoryManager) repositoryManagerProvider.get());
  }

  @Override
  public ResourceListModel get() {
    return newInstance(repositoryManagerProvider);
  }
}
