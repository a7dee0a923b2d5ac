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
 * Holds the ten views of dialog_photo_purchase. bind looks each one up once and either sets every
 * field or throws.
 */
public final class DialogPhotoPurchaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llPrivacyPolicy;

    @NonNull
    public final RelativeLayout rlOpenSingle;

    @NonNull
    public final RelativeLayout rlOpenVip;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvPhotoTitle;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUsePolicy;

    @NonNull
    public final TextView tvVipTitle;

    private DialogPhotoPurchaseBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView ivClose,
                                       @NonNull LinearLayout llPrivacyPolicy,
                                       @NonNull RelativeLayout rlOpenSingle,
                                       @NonNull RelativeLayout rlOpenVip, @NonNull TextView tvFee,
                                       @NonNull TextView tvPhotoTitle,
                                       @NonNull TextView tvPrivacyPolicy,
                                       @NonNull TextView tvTitle, @NonNull TextView tvUsePolicy,
                                       @NonNull TextView tvVipTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.rlOpenSingle = rlOpenSingle;
        this.rlOpenVip = rlOpenVip;
        this.tvFee = tvFee;
        this.tvPhotoTitle = tvPhotoTitle;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTitle = tvTitle;
        this.tvUsePolicy = tvUsePolicy;
        this.tvVipTitle = tvVipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPhotoPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not resolved and the view is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhotoPurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false so this returns the layout root that bind casts. The parent, if
        // any, supplies only LayoutParams.
        View root = inflater.inflate(R.layout.dialog_photo_purchase, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhotoPurchaseBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // id is set before each lookup, so the checks report the first absent view in this order.
        // Moving a lookup changes which name is reported when several views are missing.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_privacy_policy;
            LinearLayout llPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.rl_open_single;
            RelativeLayout rlOpenSingle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOpenSingle == null) {
                break missingId;
            }

            id = R.id.rl_open_vip;
            RelativeLayout rlOpenVip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOpenVip == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_photo_title;
            TextView tvPhotoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoTitle == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_use_policy;
            TextView tvUsePolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUsePolicy == null) {
                break missingId;
            }

            id = R.id.tv_vip_title;
            TextView tvVipTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVipTitle == null) {
                break missingId;
            }

            // Each cast, including the root cast to ConstraintLayout, throws ClassCastException if
            // the layout changes that view's type.
            return new DialogPhotoPurchaseBinding((ConstraintLayout) rootView, ivClose,
                    llPrivacyPolicy, rlOpenSingle, rlOpenVip, tvFee, tvPhotoTitle, tvPrivacyPolicy,
                    tvTitle, tvUsePolicy, tvVipTitle);
        }
        // Reached only on a break. For example, with iv_close and ll_privacy_policy found but
        // rl_open_single absent, the message names rl_open_single.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
