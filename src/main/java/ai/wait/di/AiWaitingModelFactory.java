package ai.wait.di;

import ag.b_2;

import com.android.photo.magic.app.wait.AiWaitingModel;

import le.i_2;

import qi.a_2;

/**
 * 生成代码
 */
public final class AiWaitingModelFactory implements b_2<AiWaitingModel> {
    private final a_2<i_2> apiServiceProvider;

    public AiWaitingModelFactory(a_2<i_2> apiService) {
        this.apiServiceProvider = apiService;
    }

    @Override
    public AiWaitingModel get() {
        // Builds a new model on every call; nothing here keeps the instance.
        return newInstance(apiServiceProvider);
    }

    public static AiWaitingModelFactory create(a_2<i_2> apiService) {
        return new AiWaitingModelFactory(apiService);
    }

    public static AiWaitingModel newInstance(a_2<i_2> apiService) {
        // apiService.get() is called once for each model built.
        return new AiWaitingModel(apiService.get());
    }
}
