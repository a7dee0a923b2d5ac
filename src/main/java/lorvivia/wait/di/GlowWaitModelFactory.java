package lorvivia.wait.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.lorvivia.wait.GlowWaitModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * 生成代码
 */
public final class GlowWaitModelFactory implements Factory<GlowWaitModel> {
    private final Provider<IRepositoryManager> apiServiceProvider;

    public GlowWaitModelFactory(Provider<IRepositoryManager> apiService) {
        this.apiServiceProvider = apiService;
    }

    @Override
    public GlowWaitModel get() {
        // Builds a new model on every call; nothing here keeps the instance.
        return newInstance(apiServiceProvider);
    }

    public static GlowWaitModelFactory create(Provider<IRepositoryManager> apiService) {
        return new GlowWaitModelFactory(apiService);
    }

    public static GlowWaitModel newInstance(Provider<IRepositoryManager> apiService) {
        // apiService.get() is called once for each model built.
        return new GlowWaitModel(apiService.get());
    }
}
