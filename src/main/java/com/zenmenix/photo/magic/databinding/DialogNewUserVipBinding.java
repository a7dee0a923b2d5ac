package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the seven views of dialog_new_user_vip. bind sets every field or throws, so none is null
 * after construction.
 */
public final class DialogNewUserVipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPhotoPreview;

    @NonNull
    public final RelativeLayout rlProduce;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvProduce;

    @NonNull
    public final TextView tvSubContent;

    @NonNull
    public final TextView tvTitle;

    private DialogNewUserVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                                    @NonNull ImageView ivPhotoPreview,
                                    @NonNull RelativeLayout rlProduce, @NonNull TextView tvContent,
                                    @NonNull TextView tvProduce, @NonNull TextView tvSubContent,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPhotoPreview = ivPhotoPreview;
        this.rlProduce = rlProduce;
        this.tvContent = tvContent;
        this.tvProduce = tvProduce;
        this.tvSubContent = tvSubContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewUserVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewUserVipBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for LayoutParams. The root is added below only when attachToParent
        // is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_new_user_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewUserVipBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Views are looked up in constructor order. id is set first each time, so a break leaves
        // it naming the missing view.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_photo_preview;
            ImageView ivPhotoPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoPreview == null) {
                break missingId;
            }

            id = R.id.rl_produce;
            RelativeLayout rlProduce = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlProduce == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_produce;
            TextView tvProduce = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProduce == null) {
                break missingId;
            }

            id = R.id.tv_sub_content;
            TextView tvSubContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the layout's top element is not a
            // ConstraintLayout, even when every child is found.
            return new DialogNewUserVipBinding((ConstraintLayout) rootView, ivClose, ivPhotoPreview,
                    rlProduce, tvContent, tvProduce, tvSubContent, tvTitle);
        }
        // Never reached when all seven children are present. Otherwise the message carries the
        // full resource name in package:type/entry form, for example ending in id/tv_sub_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
