package ai.wait.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.wait.AiWaitingModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * 生成代码
 */
public final class AiWaitingModelFactory implements Factory<AiWaitingModel> {
    private final Provider<IRepositoryManager> apiServiceProvider;

    public AiWaitingModelFactory(Provider<IRepositoryManager> apiService) {
        this.apiServiceProvider = apiService;
    }

    @Override
    public AiWaitingModel get() {
        // Builds a new model on every call; nothing here keeps the instance.
        return newInstance(apiServiceProvider);
    }

    public static AiWaitingModelFactory create(Provider<IRepositoryManager> apiService) {
        return new AiWaitingModelFactory(apiService);
    }

    public static AiWaitingModel newInstance(Provider<IRepositoryManager> apiService) {
        // apiService.get() is called once for each model built.
        return new AiWaitingModel(apiService.get());
    }
}
