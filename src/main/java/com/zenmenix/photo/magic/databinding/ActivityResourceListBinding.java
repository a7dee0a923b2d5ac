package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Typed handles to R.layout.activity_resource_list. The four children, including the FrameLayout
 * used as fragment_container, are all required.
 */
public final class ActivityResourceListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;

    private ActivityResourceListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityResourceListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout params are not resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityResourceListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false makes inflate return the layout root itself. An optional attach to the parent
        // follows, and it throws NullPointerException if viewGroup is null.
        View root = layoutInflater.inflate(R.layout.activity_resource_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResourceListBinding bind(@NonNull View view) {
        // The first null lookup stops the chain. id then still holds that ID for the error
        // message.
        int id = R.id.fragment_container;
        FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (fragmentContainer != null) {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivBack != null) {
                id = R.id.rl_title;
                RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (rlTitle != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The cast throws ClassCastException unless the bound view is a
                        // RelativeLayout.
                        return new ActivityResourceListBinding((RelativeLayout) view, fragmentContainer, ivBack, rlTitle, tvTitle);
                    }
                }
            }
        }
        // getResourceName turns the failing int ID into its package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
