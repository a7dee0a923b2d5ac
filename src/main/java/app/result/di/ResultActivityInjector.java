package app.result.di;

import com.android.photo.magic.app.result.common.CommonResultActivity;

/**
 * Injects dependencies into the given CommonResultActivity.
 */
public interface ResultActivityInjector {
    void inject(CommonResultActivity activity);
}
