package dance.browser.di;

import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;

/**
 * Single members-injection entry point that takes a DanceBrowserActivity.
 */
public interface DanceBrowserActivityInjector {
    void inject(DanceBrowserActivity activity);

}
