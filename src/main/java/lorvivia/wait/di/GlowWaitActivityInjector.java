package lorvivia.wait.di;

import com.android.photo.magic.app.lorvivia.wait.GlowWaitActivity;

/**
 * Implemented elsewhere; receives the GlowWaitActivity whose fields get set.
 */
public interface GlowWaitActivityInjector {

    void injectActivity(GlowWaitActivity activity);
}
