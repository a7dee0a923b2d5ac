package com.android.photo.magic.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.feedback.FeedbackActivity;
import com.zenmenix.photo.magic.R;

import api.log.ApiClient;

import app.util2.InAppReview;
import app.util2.ThreadUtils;

/**
 * Star rating prompt logged under guide_location 23. Only the first star tap counts.
 */
public class RatingDialog extends BaseLifecycleDialog {
    private ImageView closeIcon;
    private ImageView star1Icon;
    private ImageView star2Icon;
    private ImageView star3Icon;
    private ImageView star4Icon;
    private ImageView star5Icon;
    private RatingListener listener;
    /**
     * Ranges 0 to 5. It is 0 until a star is tapped, and is then sent as the "star" extra to
     * feedback.
     */
    private int rating = 0;
    /**
     * True until the first star tap. After that, further taps and the close button do nothing.
     */
    private boolean locked = true;

    public interface RatingListener {
        void onRated();

        void onCancel();
    }

    public RatingDialog(Activity activity, RatingListener listener) {
        super(activity);
        this.listener = listener;
    }

    private void disableCloseButton() {
        closeIcon.setEnabled(false);
        closeIcon.setAlpha(0.5f);
    }

    /**
     * Called only from setStars, after listener was checked for null.
     */
    private void notifyRated() {
        listener.onRated();
    }

    private void onCloseClicked(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit").buildProperties("guide_location",23));
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    private void onStar1Clicked(View view) {
        submitRating(1);
    }

    private void onStar2Clicked(View view) {
        submitRating(2);
    }

    private void onStar3Clicked(View view) {
        submitRating(3);
    }

    private void onStar4Clicked(View view) {
        submitRating(4);
    }

    private void onStar5Clicked(View view) {
        submitRating(5);
    }

    private void showFeedbackDialog() {
        dismiss();
        JudgeFeedbackDialog feedbackDialog = new JudgeFeedbackDialog(activity, new JudgeFeedbackDialog.JudgeFeedbackListener() {
            @Override
            public void onConfirm() {
                // Uses the context of the rating dialog, which is already dismissed by now.
                Intent intent = new Intent(getContext(), FeedbackActivity.class);
                intent.putExtra("star", rating);
                getContext().startActivity(intent);
            }

            @Override
            public void onCancel() {
            }
        });
        feedbackDialog.show();
    }

    private void onStarSelected(int stars) {
        setStars(stars, true);
    }

    /**
     * Colors stars 1 through the given count and grays the rest. For example, 3 gives three yellow
     * and two gray. With 0 or notifyApi false, nothing is logged.
     */
    private void setStars(int stars, boolean notifyApi) {
        if (notifyApi && stars > 0) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                    .buildProperties("guide_location", 23)
                    .buildProperties("star", stars));
        }
        rating = stars;
        star1Icon.setImageResource(R.drawable.icon_gray_star);
        star2Icon.setImageResource(R.drawable.icon_gray_star);
        star3Icon.setImageResource(R.drawable.icon_gray_star);
        star4Icon.setImageResource(R.drawable.icon_gray_star);
        star5Icon.setImageResource(R.drawable.icon_gray_star);
        if (stars >= 1) {
            star1Icon.setImageResource(R.drawable.icon_yellow_star);
        }
        if (stars >= 2) {
            star2Icon.setImageResource(R.drawable.icon_yellow_star);
        }
        if (stars >= 3) {
            star3Icon.setImageResource(R.drawable.icon_yellow_star);
        }
        if (stars >= 4) {
            star4Icon.setImageResource(R.drawable.icon_yellow_star);
        }
        if (stars >= 5) {
            star5Icon.setImageResource(R.drawable.icon_yellow_star);
        }
        // The 1000 ms delay outlasts the 500 ms switch in submitRating, so onRated fires after
        // this dialog is already gone.
        if (stars > 0 && stars < 5 && listener != null) {
            ThreadUtils.runDelayed(() -> {
                notifyRated();
            }, 1 * 1000);
        }
    }

    private void submitRating(int score) {
        if (locked) {
            // The close button is disabled before the follow-up dialog appears, so the user cannot
            // cancel after rating.
            disableCloseButton();
            locked = false;
            onStarSelected(score);
            // Scores 1 to 4 go to feedback. Only 5 goes to the in-app review prompt.
            if (score < 5) {
                ThreadUtils.runDelayed(() -> {
                    showFeedbackDialog();
                }, 500);
            } else {
                ThreadUtils.runDelayed(() -> {
                    showResultDialog();
                }, 500);
            }
        }
    }

    private void showResultDialog() {
        dismiss();
        JudgeSuccessDialog successDialog = new JudgeSuccessDialog(activity, new JudgeSuccessDialog.JudgeSuccessListener() {
            @Override
            public void onConfirm() {
                // For a 5-star tap, onRated is reached only from this confirm.
                InAppReview.getInstance(activity).launchReview(activity);
                if (listener != null) {
                    listener.onRated();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        successDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_judge;
    }

    @Override
    protected void initViews() {
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        star1Icon = (ImageView) findViewById(R.id.iv_star_one);
        star2Icon = (ImageView) findViewById(R.id.iv_star_two);
        star3Icon = (ImageView) findViewById(R.id.iv_star_three);
        star4Icon = (ImageView) findViewById(R.id.iv_star_four);
        star5Icon = (ImageView) findViewById(R.id.iv_star_five);
        closeIcon.setOnClickListener(this::onCloseClicked);
        star1Icon.setOnClickListener(this::onStar1Clicked);
        star2Icon.setOnClickListener(this::onStar2Clicked);
        star3Icon.setOnClickListener(this::onStar3Clicked);
        star4Icon.setOnClickListener(this::onStar4Clicked);
        star5Icon.setOnClickListener(this::onStar5Clicked);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        // Shows all stars gray at start, without logging or notifying.
        setStars(0, false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter").buildProperties("guide_location", 23));
    }
}
