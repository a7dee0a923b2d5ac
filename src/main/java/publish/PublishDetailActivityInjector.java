package publish;

import com.android.photo.magic.app.publish.detail.PublishDetailActivity;

/**
 * Fills dependencies into an existing PublishDetailActivity rather than creating one.
 */
public interface PublishDetailActivityInjector {
  void inject(PublishDetailActivity instance);
}
