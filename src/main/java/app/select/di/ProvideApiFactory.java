package app.select.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.select.select.LocalPhotoSelectModel;

import javax.inject.Provider;

/**
 * Each get() asks the model provider again, so the API is only as shared as the model provider
 * makes it.
 */
public final class ProvideApiFactory implements Factory<PhotoSelectApi> {
    private final LocalPhotoSelectModule module;

    private final Provider<LocalPhotoSelectModel> modelProvider;

    public ProvideApiFactory(LocalPhotoSelectModule module, Provider<LocalPhotoSelectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ProvideApiFactory create(LocalPhotoSelectModule module, Provider<LocalPhotoSelectModel> modelProvider) {
        return new ProvideApiFactory(module, modelProvider);
    }

    public static PhotoSelectApi provideApi(LocalPhotoSelectModule module, Provider<LocalPhotoSelectModel> modelProvider) {
        return provideApiInstance(module, modelProvider.get());
    }

    /**
     * A null from module.provideApi is rejected here with the message below instead of reaching
     * the presenter.
     */
    public static PhotoSelectApi provideApiInstance(LocalPhotoSelectModule module, LocalPhotoSelectModel model) {
        return Preconditions.checkNotNull(module.provideApi(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PhotoSelectApi get() {
        return provideApi(this.module, this.modelProvider);
    }
}
