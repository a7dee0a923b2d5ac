package app.clear;

import com.android.photo.magic.app.clear.MagicClearActivity;

/**
 * Entry point that hands a MagicClearActivity its injected dependencies.
 */
public interface ClearActivityInjector {
    void inject(MagicClearActivity activity);
}
