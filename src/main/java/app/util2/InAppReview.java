package app.util2;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * Google Play's in-app review. requestReview fetches a review ticket ahead of time;
 * tryShowRateDialog shows the review sheet only when a ticket is ready; launchReview shows it,
 * fetching a ticket first when none is ready. Play decides whether the sheet actually appears.
 */
public class InAppReview {
    private static InAppReview instance;

    private final ReviewManager reviewManager;
    private ReviewInfo reviewInfo;

    private InAppReview(Activity activity) {
        reviewManager = ReviewManagerFactory.create(activity.getApplicationContext());
    }

    public static synchronized InAppReview getInstance(Activity activity) {
        if (instance == null) {
            instance = new InAppReview(activity);
        }
        return instance;
    }

    public void requestReview() {
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });
    }

    public void tryShowRateDialog(Activity activity) {
        if (reviewInfo != null && !ActivityUtils.isActivityDestroyed(activity)) {
            reviewManager.launchReviewFlow(activity, reviewInfo);
            reviewInfo = null;
        }
    }

    public void launchReview(Activity activity) {
        if (reviewInfo != null) {
            tryShowRateDialog(activity);
            return;
        }
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful() && !ActivityUtils.isActivityDestroyed(activity)) {
                reviewManager.launchReviewFlow(activity, task.getResult());
            }
        });
    }
}
