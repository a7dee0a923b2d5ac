package feedback;

import com.android.photo.magic.app.feedback.FeedbackModel;

/** Holds the feedback screen given at construction; it is the view every request for FeedbackView gets. */
public class FeedbackModule {
    private final FeedbackView view;

    public FeedbackModule(FeedbackView view) {
        this.view = view;
    }

    FeedbackView provideView() {
        return view;
    }

    FeedbackModelContract provideModel(FeedbackModel model) {
        return model;
    }
}
