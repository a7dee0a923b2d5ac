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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Typed handles to R.layout.activity_report_work, whose root is a ConstraintLayout. All four child
 * views must exist, or bind throws.
 */
public final class ActivityReportWorkBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvInstruction;
    @NonNull
    public final TextView tvTitle;

    private ActivityReportWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTop, @NonNull TextView tvInstruction, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.tvInstruction = tvInstruction;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReportWorkBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent, so no container-specific layout params are applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityReportWorkBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the returned view as the layout root. An optional attach to the parent
        // follows, and it throws NullPointerException if viewGroup is null.
        View root = layoutInflater.inflate(R.layout.activity_report_work, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportWorkBinding bind(@NonNull View view) {
        // id tracks the ID being looked up, so the exception names the first view found missing.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (rlTop != null) {
                id = R.id.tv_instruction;
                TextView tvInstruction = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvInstruction != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // The cast throws ClassCastException if the bound view is not a
                        // ConstraintLayout.
                        return new ActivityReportWorkBinding((ConstraintLayout) view, ivBack, rlTop, tvInstruction, tvTitle);
                    }
                }
            }
        }
        // This line is reached only after a null lookup. The ID is rendered as package:type/name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
