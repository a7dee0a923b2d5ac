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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the dialog_more_produce_select layout, each found once in bind so callers use
 * fields instead of repeated lookups. Only bind creates an instance, and it sets every field or
 * throws, so no field is ever null.
 */
public final class DialogMoreProduceSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llUpload;

    @NonNull
    public final RelativeLayout rlLeft;

    /**
     * Typed as LinearLayout while the other rl fields are RelativeLayout. The cast in bind follows
     * this type, so the element with rl_points must be a LinearLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlPoints;

    @NonNull
    public final RelativeLayout rlProduce;

    @NonNull
    public final RelativeLayout rlRight;

    @NonNull
    public final TextView tvCurrentPoint;

    @NonNull
    public final TextView tvGetMore;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvProduce;

    @NonNull
    public final TextView tvTitle;

    private DialogMoreProduceSelectBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView ivClose, @NonNull ImageView ivLeft,
                                           @NonNull ImageView ivRight, @NonNull LinearLayout llUpload,
                                           @NonNull RelativeLayout rlLeft, @NonNull LinearLayout rlPoints,
                                           @NonNull RelativeLayout rlProduce,
                                           @NonNull RelativeLayout rlRight,
                                           @NonNull TextView tvCurrentPoint, @NonNull TextView tvGetMore,
                                           @NonNull TextView tvPoint, @NonNull TextView tvProduce,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llUpload = llUpload;
        this.rlLeft = rlLeft;
        this.rlPoints = rlPoints;
        this.rlProduce = rlProduce;
        this.rlRight = rlRight;
        this.tvCurrentPoint = tvCurrentPoint;
        this.tvGetMore = tvGetMore;
        this.tvPoint = tvPoint;
        this.tvProduce = tvProduce;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMoreProduceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes that need a parent's LayoutParams are not
        // applied, and the returned view is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMoreProduceSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout root itself, which bind
        // needs, rather than the parent. The parent only supplies LayoutParams here.
        View root = inflater.inflate(R.layout.dialog_more_produce_select, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMoreProduceSelectBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is updated before every lookup, so after a break it still holds the id that was not
        // found. Keep that order when adding views.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_upload;
            LinearLayout llUpload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUpload == null) {
                break missingId;
            }

            id = R.id.rl_left;
            RelativeLayout rlLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlLeft == null) {
                break missingId;
            }

            id = R.id.rl_points;
            LinearLayout rlPoints = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPoints == null) {
                break missingId;
            }

            id = R.id.rl_produce;
            RelativeLayout rlProduce = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlProduce == null) {
                break missingId;
            }

            id = R.id.rl_right;
            RelativeLayout rlRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRight == null) {
                break missingId;
            }

            id = R.id.tv_current_point;
            TextView tvCurrentPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPoint == null) {
                break missingId;
            }

            id = R.id.tv_get_more;
            TextView tvGetMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGetMore == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_produce;
            TextView tvProduce = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProduce == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element stops being a
            // ConstraintLayout. Each child cast above fails the same way if a view's type changes.
            return new DialogMoreProduceSelectBinding((ConstraintLayout) rootView, ivClose, ivLeft,
                    ivRight, llUpload, rlLeft, rlPoints, rlProduce, rlRight, tvCurrentPoint,
                    tvGetMore, tvPoint, tvProduce, tvTitle);
        }
        // Reached only through a break, so id names the first missing view. For example, with
        // iv_close present and iv_left absent, the message names iv_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
