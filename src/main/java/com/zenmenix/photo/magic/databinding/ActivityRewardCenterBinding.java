package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.photo.magic.widget.ScrollNumberTextView;
import com.zenmenix.photo.magic.R;

/**
 * Holds direct references to the views of the activity_reward_center layout. Every listed view is
 * required: a binding is only created when each id is found under the root, and the root itself
 * must be a RelativeLayout. The numbered views (card, day, group, ivStart and tvGrade, each 1 to
 * 7) are separate fields rather than arrays, so code that walks them by index has to map each
 * number to its field by hand.
 */
public final class ActivityRewardCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout card1;
    @NonNull
    public final LinearLayout card2;
    @NonNull
    public final LinearLayout card3;
    @NonNull
    public final LinearLayout card4;
    @NonNull
    public final LinearLayout card5;
    @NonNull
    public final LinearLayout card6;
    @NonNull
    public final LinearLayout card7;
    @NonNull
    public final TextView day1;
    @NonNull
    public final TextView day2;
    @NonNull
    public final TextView day3;
    @NonNull
    public final TextView day4;
    @NonNull
    public final TextView day5;
    @NonNull
    public final TextView day6;
    @NonNull
    public final TextView day7;
    @NonNull
    public final LinearLayout group1;
    @NonNull
    public final LinearLayout group2;
    @NonNull
    public final LinearLayout group3;
    @NonNull
    public final LinearLayout group4;
    @NonNull
    public final LinearLayout group5;
    @NonNull
    public final LinearLayout group6;
    @NonNull
    public final LinearLayout group7;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivFeedback;
    @NonNull
    public final ImageView ivJudgment;
    @NonNull
    public final ImageView ivPublish;
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivStart1;
    @NonNull
    public final ImageView ivStart2;
    @NonNull
    public final ImageView ivStart3;
    @NonNull
    public final ImageView ivStart4;
    @NonNull
    public final ImageView ivStart5;
    @NonNull
    public final ImageView ivStart6;
    @NonNull
    public final ImageView ivStart7;
    @NonNull
    public final ImageView ivUse;
    @NonNull
    public final LinearLayout llPoint;
    @NonNull
    public final RelativeLayout rlEditInfo;
    @NonNull
    public final RelativeLayout rlFeedback;
    @NonNull
    public final RelativeLayout rlJudgment;
    @NonNull
    public final RelativeLayout rlPublish;
    @NonNull
    public final RelativeLayout rlQuestion;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    public final RelativeLayout rlUse;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvEditGet;
    @NonNull
    public final TextView tvEditPoints;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvFeedbackGet;
    @NonNull
    public final TextView tvFeedbackPoints;
    @NonNull
    public final TextView tvGrade1;
    @NonNull
    public final TextView tvGrade2;
    @NonNull
    public final TextView tvGrade3;
    @NonNull
    public final TextView tvGrade4;
    @NonNull
    public final TextView tvGrade5;
    @NonNull
    public final TextView tvGrade6;
    @NonNull
    public final TextView tvGrade7;
    @NonNull
    public final ScrollNumberTextView tvHomePoint;
    @NonNull
    public final TextView tvJudgment;
    @NonNull
    public final TextView tvJudgmentGet;
    @NonNull
    public final TextView tvJudgmentPoints;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvPublishGet;
    @NonNull
    public final TextView tvPublishPoints;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvQuestionGet;
    @NonNull
    public final TextView tvQuestionPoints;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvShareGet;
    @NonNull
    public final TextView tvSharePoints;
    @NonNull
    public final TextView tvSignIn;
    @NonNull
    public final TextView tvSsTitle;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUse;
    @NonNull
    public final TextView tvUseGet;
    @NonNull
    public final TextView tvUsePoints;
    @NonNull
    public final TextView tvVipName;

    private ActivityRewardCenterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout card1,
            @NonNull LinearLayout card2, @NonNull LinearLayout card3, @NonNull LinearLayout card4,
            @NonNull LinearLayout card5, @NonNull LinearLayout card6, @NonNull LinearLayout card7,
            @NonNull TextView day1, @NonNull TextView day2, @NonNull TextView day3, @NonNull TextView day4,
            @NonNull TextView day5, @NonNull TextView day6, @NonNull TextView day7, @NonNull LinearLayout group1,
            @NonNull LinearLayout group2, @NonNull LinearLayout group3, @NonNull LinearLayout group4,
            @NonNull LinearLayout group5, @NonNull LinearLayout group6, @NonNull LinearLayout group7,
            @NonNull ImageView ivBack, @NonNull ImageView ivEdit, @NonNull ImageView ivFeedback,
            @NonNull ImageView ivJudgment, @NonNull ImageView ivPublish, @NonNull ImageView ivQuestion,
            @NonNull ImageView ivShare, @NonNull ImageView ivStart1, @NonNull ImageView ivStart2,
            @NonNull ImageView ivStart3, @NonNull ImageView ivStart4, @NonNull ImageView ivStart5,
            @NonNull ImageView ivStart6, @NonNull ImageView ivStart7, @NonNull ImageView ivUse,
            @NonNull LinearLayout llPoint, @NonNull RelativeLayout rlEditInfo, @NonNull RelativeLayout rlFeedback,
            @NonNull RelativeLayout rlJudgment, @NonNull RelativeLayout rlPublish, @NonNull RelativeLayout rlQuestion,
            @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlUse, @NonNull TextView tvClear,
            @NonNull TextView tvEdit, @NonNull TextView tvEditGet, @NonNull TextView tvEditPoints,
            @NonNull TextView tvFeedback, @NonNull TextView tvFeedbackGet, @NonNull TextView tvFeedbackPoints,
            @NonNull TextView tvGrade1, @NonNull TextView tvGrade2, @NonNull TextView tvGrade3,
            @NonNull TextView tvGrade4, @NonNull TextView tvGrade5, @NonNull TextView tvGrade6,
            @NonNull TextView tvGrade7, @NonNull ScrollNumberTextView tvHomePoint, @NonNull TextView tvJudgment,
            @NonNull TextView tvJudgmentGet, @NonNull TextView tvJudgmentPoints, @NonNull TextView tvPublish,
            @NonNull TextView tvPublishGet, @NonNull TextView tvPublishPoints, @NonNull TextView tvQuestion,
            @NonNull TextView tvQuestionGet, @NonNull TextView tvQuestionPoints, @NonNull TextView tvShare,
            @NonNull TextView tvShareGet, @NonNull TextView tvSharePoints, @NonNull TextView tvSignIn,
            @NonNull TextView tvSsTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvSubmit,
            @NonNull TextView tvTitle, @NonNull TextView tvUse, @NonNull TextView tvUseGet,
            @NonNull TextView tvUsePoints, @NonNull TextView tvVipName) {
        // References are stored as given, and no view is looked up or checked again after bind.
        this.rootView = rootView;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.group6 = group6;
        this.group7 = group7;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.ivFeedback = ivFeedback;
        this.ivJudgment = ivJudgment;
        this.ivPublish = ivPublish;
        this.ivQuestion = ivQuestion;
        this.ivShare = ivShare;
        this.ivStart1 = ivStart1;
        this.ivStart2 = ivStart2;
        this.ivStart3 = ivStart3;
        this.ivStart4 = ivStart4;
        this.ivStart5 = ivStart5;
        this.ivStart6 = ivStart6;
        this.ivStart7 = ivStart7;
        this.ivUse = ivUse;
        this.llPoint = llPoint;
        this.rlEditInfo = rlEditInfo;
        this.rlFeedback = rlFeedback;
        this.rlJudgment = rlJudgment;
        this.rlPublish = rlPublish;
        this.rlQuestion = rlQuestion;
        this.rlShare = rlShare;
        this.rlUse = rlUse;
        this.tvClear = tvClear;
        this.tvEdit = tvEdit;
        this.tvEditGet = tvEditGet;
        this.tvEditPoints = tvEditPoints;
        this.tvFeedback = tvFeedback;
        this.tvFeedbackGet = tvFeedbackGet;
        this.tvFeedbackPoints = tvFeedbackPoints;
        this.tvGrade1 = tvGrade1;
        this.tvGrade2 = tvGrade2;
        this.tvGrade3 = tvGrade3;
        this.tvGrade4 = tvGrade4;
        this.tvGrade5 = tvGrade5;
        this.tvGrade6 = tvGrade6;
        this.tvGrade7 = tvGrade7;
        this.tvHomePoint = tvHomePoint;
        this.tvJudgment = tvJudgment;
        this.tvJudgmentGet = tvJudgmentGet;
        this.tvJudgmentPoints = tvJudgmentPoints;
        this.tvPublish = tvPublish;
        this.tvPublishGet = tvPublishGet;
        this.tvPublishPoints = tvPublishPoints;
        this.tvQuestion = tvQuestion;
        this.tvQuestionGet = tvQuestionGet;
        this.tvQuestionPoints = tvQuestionPoints;
        this.tvShare = tvShare;
        this.tvShareGet = tvShareGet;
        this.tvSharePoints = tvSharePoints;
        this.tvSignIn = tvSignIn;
        this.tvSsTitle = tvSsTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvUse = tvUse;
        this.tvUseGet = tvUseGet;
        this.tvUsePoints = tvUsePoints;
        this.tvVipName = tvVipName;
    }

    /**
     * Inflates with no parent and without attaching. With no parent the inflater has nothing to
     * build layout params from, so the layout_ attributes on the root element are ignored. A
     * container that later adds the root gives it default layout params instead.
     */
    @NonNull
    public static ActivityRewardCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attached is false. The
     * returned binding's root is always the inflated layout, never parent.
     */
    @NonNull
    public static ActivityRewardCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        // The inflater is never asked to attach the view itself, even when attached is true.
        // Attaching through inflate would make it return parent instead of the layout root, and
        // bind needs the layout's own root. Passing parent still lets the inflater build layout
        // params for the root from that parent's type.
        final View root = inflater.inflate(R.layout.activity_reward_center, parent, false);
        // When attached is true, parent must not be null, or this line throws a
        // NullPointerException after the layout has been inflated and nothing is bound. The root
        // is added after parent's existing children, as addView with no index does.
        if (attached) {
            parent.addView(root);
        }
        // Binding happens after the optional addView. If a required view is missing, the exception
        // is thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Binds an already inflated view tree of activity_reward_center. rootView has to be the root
     * of that layout, since the lookups search under it and it is cast to RelativeLayout. A
     * missing required id throws a NullPointerException naming that id.
     */
    @NonNull
    public static ActivityRewardCenterBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be named in the error.
        int id;
        // Every lookup sits inside this labeled block so that the first missing view jumps
        // straight to the error below without building a binding. Lookups stop at the first
        // missing id. When several views are absent, the error names only the earliest one in this
        // order, and adding it back can expose the next.
        missingId: {
            id = R.id.card1;
            // The returned view's type comes from the variable it is assigned to. A view that
            // exists with this id but is not a LinearLayout is not reported as missing. It fails
            // with a ClassCastException at this assignment instead, and the same holds for every
            // lookup below.
            LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.card2;
            LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }

            id = R.id.card3;
            LinearLayout card3 = ViewBindings.findChildViewById(rootView, id);
            if (card3 == null) {
                break missingId;
            }

            id = R.id.card4;
            LinearLayout card4 = ViewBindings.findChildViewById(rootView, id);
            if (card4 == null) {
                break missingId;
            }

            id = R.id.card5;
            LinearLayout card5 = ViewBindings.findChildViewById(rootView, id);
            if (card5 == null) {
                break missingId;
            }

            id = R.id.card6;
            LinearLayout card6 = ViewBindings.findChildViewById(rootView, id);
            if (card6 == null) {
                break missingId;
            }

            id = R.id.card7;
            LinearLayout card7 = ViewBindings.findChildViewById(rootView, id);
            if (card7 == null) {
                break missingId;
            }

            id = R.id.day1;
            TextView day1 = ViewBindings.findChildViewById(rootView, id);
            if (day1 == null) {
                break missingId;
            }

            id = R.id.day2;
            TextView day2 = ViewBindings.findChildViewById(rootView, id);
            if (day2 == null) {
                break missingId;
            }

            id = R.id.day3;
            TextView day3 = ViewBindings.findChildViewById(rootView, id);
            if (day3 == null) {
                break missingId;
            }

            id = R.id.day4;
            TextView day4 = ViewBindings.findChildViewById(rootView, id);
            if (day4 == null) {
                break missingId;
            }

            id = R.id.day5;
            TextView day5 = ViewBindings.findChildViewById(rootView, id);
            if (day5 == null) {
                break missingId;
            }

            id = R.id.day6;
            TextView day6 = ViewBindings.findChildViewById(rootView, id);
            if (day6 == null) {
                break missingId;
            }

            id = R.id.day7;
            TextView day7 = ViewBindings.findChildViewById(rootView, id);
            if (day7 == null) {
                break missingId;
            }

            id = R.id.group1;
            LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
            if (group1 == null) {
                break missingId;
            }

            id = R.id.group2;
            LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
            if (group2 == null) {
                break missingId;
            }

            id = R.id.group3;
            LinearLayout group3 = ViewBindings.findChildViewById(rootView, id);
            if (group3 == null) {
                break missingId;
            }

            id = R.id.group4;
            LinearLayout group4 = ViewBindings.findChildViewById(rootView, id);
            if (group4 == null) {
                break missingId;
            }

            id = R.id.group5;
            LinearLayout group5 = ViewBindings.findChildViewById(rootView, id);
            if (group5 == null) {
                break missingId;
            }

            id = R.id.group6;
            LinearLayout group6 = ViewBindings.findChildViewById(rootView, id);
            if (group6 == null) {
                break missingId;
            }

            id = R.id.group7;
            LinearLayout group7 = ViewBindings.findChildViewById(rootView, id);
            if (group7 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_feedback;
            ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.iv_judgment;
            ImageView ivJudgment = ViewBindings.findChildViewById(rootView, id);
            if (ivJudgment == null) {
                break missingId;
            }

            id = R.id.iv_publish;
            ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_start1;
            ImageView ivStart1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStart1 == null) {
                break missingId;
            }

            id = R.id.iv_start2;
            ImageView ivStart2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStart2 == null) {
                break missingId;
            }

            id = R.id.iv_start3;
            ImageView ivStart3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStart3 == null) {
                break missingId;
            }

            id = R.id.iv_start4;
            ImageView ivStart4 = ViewBindings.findChildViewById(rootView, id);
            if (ivStart4 == null) {
                break missingId;
            }

            id = R.id.iv_start5;
            ImageView ivStart5 = ViewBindings.findChildViewById(rootView, id);
            if (ivStart5 == null) {
                break missingId;
            }

            id = R.id.iv_start6;
            ImageView ivStart6 = ViewBindings.findChildViewById(rootView, id);
            if (ivStart6 == null) {
                break missingId;
            }

            id = R.id.iv_start7;
            ImageView ivStart7 = ViewBindings.findChildViewById(rootView, id);
            if (ivStart7 == null) {
                break missingId;
            }

            id = R.id.iv_use;
            ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
            if (ivUse == null) {
                break missingId;
            }

            id = R.id.ll_point;
            LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
            if (llPoint == null) {
                break missingId;
            }

            id = R.id.rl_edit_info;
            RelativeLayout rlEditInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlEditInfo == null) {
                break missingId;
            }

            id = R.id.rl_feedback;
            RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rlFeedback == null) {
                break missingId;
            }

            id = R.id.rl_judgment;
            RelativeLayout rlJudgment = ViewBindings.findChildViewById(rootView, id);
            if (rlJudgment == null) {
                break missingId;
            }

            id = R.id.rl_publish;
            RelativeLayout rlPublish = ViewBindings.findChildViewById(rootView, id);
            if (rlPublish == null) {
                break missingId;
            }

            id = R.id.rl_question;
            RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
            if (rlQuestion == null) {
                break missingId;
            }

            id = R.id.rl_share;
            RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
            if (rlShare == null) {
                break missingId;
            }

            id = R.id.rl_use;
            RelativeLayout rlUse = ViewBindings.findChildViewById(rootView, id);
            if (rlUse == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_edit_get;
            TextView tvEditGet = ViewBindings.findChildViewById(rootView, id);
            if (tvEditGet == null) {
                break missingId;
            }

            id = R.id.tv_edit_points;
            TextView tvEditPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvEditPoints == null) {
                break missingId;
            }

            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tv_feedback_get;
            TextView tvFeedbackGet = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackGet == null) {
                break missingId;
            }

            id = R.id.tv_feedback_points;
            TextView tvFeedbackPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackPoints == null) {
                break missingId;
            }

            id = R.id.tv_grade1;
            TextView tvGrade1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade1 == null) {
                break missingId;
            }

            id = R.id.tv_grade2;
            TextView tvGrade2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade2 == null) {
                break missingId;
            }

            id = R.id.tv_grade3;
            TextView tvGrade3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade3 == null) {
                break missingId;
            }

            id = R.id.tv_grade4;
            TextView tvGrade4 = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade4 == null) {
                break missingId;
            }

            id = R.id.tv_grade5;
            TextView tvGrade5 = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade5 == null) {
                break missingId;
            }

            id = R.id.tv_grade6;
            TextView tvGrade6 = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade6 == null) {
                break missingId;
            }

            id = R.id.tv_grade7;
            TextView tvGrade7 = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade7 == null) {
                break missingId;
            }

            id = R.id.tv_home_point;
            // This view must be declared in the layout as ScrollNumberTextView or a subclass of
            // it. A plain TextView with this id would fail this assignment with a
            // ClassCastException rather than be treated as missing.
            ScrollNumberTextView tvHomePoint = ViewBindings.findChildViewById(rootView, id);
            if (tvHomePoint == null) {
                break missingId;
            }

            id = R.id.tv_judgment;
            TextView tvJudgment = ViewBindings.findChildViewById(rootView, id);
            if (tvJudgment == null) {
                break missingId;
            }

            id = R.id.tv_judgment_get;
            TextView tvJudgmentGet = ViewBindings.findChildViewById(rootView, id);
            if (tvJudgmentGet == null) {
                break missingId;
            }

            id = R.id.tv_judgment_points;
            TextView tvJudgmentPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvJudgmentPoints == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_publish_get;
            TextView tvPublishGet = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishGet == null) {
                break missingId;
            }

            id = R.id.tv_publish_points;
            TextView tvPublishPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishPoints == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_question_get;
            TextView tvQuestionGet = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionGet == null) {
                break missingId;
            }

            id = R.id.tv_question_points;
            TextView tvQuestionPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionPoints == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_share_get;
            TextView tvShareGet = ViewBindings.findChildViewById(rootView, id);
            if (tvShareGet == null) {
                break missingId;
            }

            id = R.id.tv_share_points;
            TextView tvSharePoints = ViewBindings.findChildViewById(rootView, id);
            if (tvSharePoints == null) {
                break missingId;
            }

            id = R.id.tv_sign_in;
            TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
            if (tvSignIn == null) {
                break missingId;
            }

            id = R.id.tv_ss_title;
            TextView tvSsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSsTitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_use;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            id = R.id.tv_use_get;
            TextView tvUseGet = ViewBindings.findChildViewById(rootView, id);
            if (tvUseGet == null) {
                break missingId;
            }

            id = R.id.tv_use_points;
            TextView tvUsePoints = ViewBindings.findChildViewById(rootView, id);
            if (tvUsePoints == null) {
                break missingId;
            }

            id = R.id.tv_vip_name;
            TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
            if (tvVipName == null) {
                break missingId;
            }

            // The constructor takes many arguments of the same type. Swapping two of them, such as
            // day3 and day4 or tvEditGet and tvEditPoints, still compiles but binds each field to
            // the wrong view, so this order must follow the constructor's parameter list exactly.
            // The cast requires the layout's root element to be a RelativeLayout. Any other root
            // type fails here with a ClassCastException, and that happens only after every child
            // lookup has succeeded.
            return new ActivityRewardCenterBinding((RelativeLayout) rootView, card1, card2,
                    card3, card4, card5, card6, card7, day1, day2, day3, day4, day5, day6, day7,
                    group1, group2, group3, group4, group5, group6, group7, ivBack, ivEdit,
                    ivFeedback, ivJudgment, ivPublish, ivQuestion, ivShare, ivStart1, ivStart2,
                    ivStart3, ivStart4, ivStart5, ivStart6, ivStart7, ivUse, llPoint, rlEditInfo,
                    rlFeedback, rlJudgment, rlPublish, rlQuestion, rlShare, rlUse, tvClear, tvEdit,
                    tvEditGet, tvEditPoints, tvFeedback, tvFeedbackGet, tvFeedbackPoints, tvGrade1,
                    tvGrade2, tvGrade3, tvGrade4, tvGrade5, tvGrade6, tvGrade7, tvHomePoint,
                    tvJudgment, tvJudgmentGet, tvJudgmentPoints, tvPublish, tvPublishGet,
                    tvPublishPoints, tvQuestion, tvQuestionGet, tvQuestionPoints, tvShare,
                    tvShareGet, tvSharePoints, tvSignIn, tvSsTitle, tvSubTitle, tvSubmit, tvTitle,
                    tvUse, tvUseGet, tvUsePoints, tvVipName);
        }
        // id still holds the value set just before the failed lookup, because each step assigns it
        // before searching. getResourceName gives the full name in package:type/entry form, so the
        // message ends in something like :id/card1, which points straight at the layout entry to
        // check.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers of bind and
        // inflate never receive a partly filled binding. Every field of a returned binding is
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the ViewBinding return type, so callers get the RelativeLayout passed to bind
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
