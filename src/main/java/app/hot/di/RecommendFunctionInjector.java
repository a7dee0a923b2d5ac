package app.hot.di;

import com.android.photo.magic.app.hot.RecommendFunctionActivity;

/**
 * Implementations supply the dependencies of the given RecommendFunctionActivity.
 */
public interface RecommendFunctionInjector {
    void inject(RecommendFunctionActivity activity);
}
