package app.select.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.select.select.LocalPhotoSelectModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Creates a new model on every get(); each one holds whatever IRepositoryManager the provider
 * returns at that moment.
 */
public final class LocalPhotoSelectModelFactory implements Factory<LocalPhotoSelectModel> {
    private final Provider<IRepositoryManager> apiProvider;

    public LocalPhotoSelectModelFactory(Provider<IRepositoryManager> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static LocalPhotoSelectModelFactory create(Provider<IRepositoryManager> apiProvider) {
        return new LocalPhotoSelectModelFactory(apiProvider);
    }

    /**
     * The provider is called once per model, and its result is passed on without a null check.
     */
    public static LocalPhotoSelectModel newLocalPhotoSelectModel(Provider<IRepositoryManager> apiProvider) {
        return new LocalPhotoSelectModel(apiProvider.get());
    }

    @Override
    public LocalPhotoSelectModel get() {
        return newLocalPhotoSelectModel(this.apiProvider);
    }
}
