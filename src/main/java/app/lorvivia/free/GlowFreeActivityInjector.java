package app.lorvivia.free;

import com.android.photo.magic.app.lorvivia.free.GlowFreeActivity;

/**
 * Takes the activity whose dependencies are to be supplied.
 */
public interface GlowFreeActivityInjector {
  void inject(GlowFreeActivity instance);
}
