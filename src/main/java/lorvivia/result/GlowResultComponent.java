package lorvivia.result;

import com.android.photo.magic.app.lorvivia.result.GlowResultActivity;

/**
 * Entry point that injects the result screen's dependencies into the activity.
 */
public interface GlowResultComponent {
    void inject(GlowResultActivity activity);
}
