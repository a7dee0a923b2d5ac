package ai.waiting;

import com.android.photo.magic.app.wait.normal.NormalAiWaitingActivity;

/**
 * Fills dependencies into an existing NormalAiWaitingActivity rather than creating one.
 */
public interface NormalAiWaitingActivityInjector {
  void injectMembers(NormalAiWaitingActivity instance);
}
