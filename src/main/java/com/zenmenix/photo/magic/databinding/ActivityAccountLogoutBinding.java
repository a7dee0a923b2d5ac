package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Holds direct references to the views of the activity_account_logout layout: a checkbox, a back
 * icon and two text views under a LinearLayout root. All are non-null after bind.
 */
public final class ActivityAccountLogoutBinding implements ViewBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvConfirm;

    private ActivityAccountLogoutBinding(@NonNull LinearLayout linearLayout, @NonNull CheckBox checkBox, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.checkbox = checkBox;
        this.ivBack = imageView;
        this.tvAgreement = textView;
        this.tvConfirm = textView2;
    }

    @NonNull
    public static ActivityAccountLogoutBinding bind(@NonNull View view) {
        // i tracks the ID being searched, so a null result ends the chain and the exception names
        // that first missing view.
        int i = R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = R.id.iv_back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.tv_agreement;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_confirm;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The view passed to bind is assumed to be the layout's LinearLayout root.
                        // Any other root type throws ClassCastException here.
                        return new ActivityAccountLogoutBinding((LinearLayout) view, checkBox, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached, so bind gets the layout root. Attaching when z is true needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_account_logout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
