package lorvivia.wait.di;

import ag.b_2;

import com.android.photo.magic.app.lorvivia.wait.GlowWaitModel;

import le.i_2;

import qi.a_2;

/**
 * 生成代码
 */
public final class GlowWaitModelFactory implements b_2<GlowWaitModel> {
    private final a_2<i_2> apiServiceProvider;

    public GlowWaitModelFactory(a_2<i_2> apiService) {
        this.apiServiceProvider = apiService;
    }

    @Override
    public GlowWaitModel get() {
        // Builds a new model on every call; nothing here keeps the instance.
        return newInstance(apiServiceProvider);
    }

    public static GlowWaitModelFactory create(a_2<i_2> apiService) {
        return new GlowWaitModelFactory(apiService);
    }

    public static GlowWaitModel newInstance(a_2<i_2> apiService) {
        // apiService.get() is called once for each model built.
        return new GlowWaitModel(apiService.get());
    }
}
