package feedback;

import com.android.photo.magic.app.feedback.FeedbackActivity;

/** Injects the feedback screen; FeedbackActivityComponent builds it. */
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
