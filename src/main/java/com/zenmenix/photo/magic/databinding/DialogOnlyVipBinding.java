package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the other dialog bindings here, the root of dialog_only_vip is a RelativeLayout, so
 * getRoot and the root cast use that type.
 */
public final class DialogOnlyVipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGoClose;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final RelativeLayout rlGoAd;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvSet;

    @NonNull
    public final TextView tvTitle;

    private DialogOnlyVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoClose,
                                 @NonNull ImageView ivTitle, @NonNull RelativeLayout rlGoAd,
                                 @NonNull RelativeLayout rlTitle, @NonNull TextView tvSet,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivGoClose = ivGoClose;
        this.ivTitle = ivTitle;
        this.rlGoAd = rlGoAd;
        this.rlTitle = rlTitle;
        this.tvSet = tvSet;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root view that bind received, typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static DialogOnlyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOnlyVipBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. Passing parent lets
        // that parent's LayoutParams apply to the root.
        View root = inflater.inflate(R.layout.dialog_only_vip, parent, false);
        // Requires a non-null parent when true, because addView would otherwise throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOnlyVipBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_go_close;
            ImageView ivGoClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGoClose == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.rl_go_ad;
            RelativeLayout rlGoAd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlGoAd == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_set;
            TextView tvSet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogOnlyVipBinding((RelativeLayout) rootView, ivGoClose, ivTitle, rlGoAd,
                    rlTitle, tvSet, tvTitle);
        }
        // Reached only after a break, so id is the first lookup that returned null. For example,
        // it is rl_go_ad when both image views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
