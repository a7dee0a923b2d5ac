package mvp;

import com.android.photo.magic.app.publish.home.PublishActivity;

/**
 * The publish screen's component, as PublishComponent.Builder.build() hands it out.
 */
public interface ActivityComponent {
    void inject(PublishActivity activity);
}
