package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.photo.magic.widget.ProgressButton;
import com.zenmenix.photo.magic.R;

/**
 * Holds direct references to the twelve child views of the activity_about_us layout plus its root.
 * They are looked up once in bind, and every field is non-null after construction.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final ProgressButton btnUpdate;
    @NonNull
    public final ImageView ivAppImage;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvCheckLine;
    @NonNull
    public final TextView tvCurrentVersion;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvReportWork;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUseStd;
    @NonNull
    public final TextView tvVersionStatement;

    private ActivityAboutUsBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressButton progressButton, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = linearLayout;
        this.btnUpdate = progressButton;
        this.ivAppImage = imageView;
        this.ivBack = imageView2;
        this.tvAgreement = textView;
        this.tvAppName = textView2;
        this.tvCheckLine = textView3;
        this.tvCurrentVersion = textView4;
        this.tvPrivacyPolicy = textView5;
        this.tvReportWork = textView6;
        this.tvTitle = textView7;
        this.tvUseStd = textView8;
        this.tvVersionStatement = textView9;
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // The checks run in a fixed order and stop at the first null. i is reassigned before each
        // lookup, so the exception reports the resource name of exactly the view that was not
        // found. Views listed after it are never checked.
        int i = R.id.btn_update;
        // The result is cast to ProgressButton. A view with this ID of another type in the layout
        // fails with ClassCastException instead of the missing-view exception.
        ProgressButton progressButton = (ProgressButton) ViewBindings.findChildViewById(view, i);
        if (progressButton != null) {
            i = R.id.iv_app_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_back;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.tv_agreement;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_app_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tv_check_line;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.tv_current_version;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = R.id.tv_privacy_policy;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView5 != null) {
                                        i = R.id.tv_report_work;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView6 != null) {
                                            i = R.id.tv_title;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView7 != null) {
                                                i = R.id.tv_use_std;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView8 != null) {
                                                    i = R.id.tv_version_statement;
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView9 != null) {
                                                        // Constructor arguments must stay in the same order
                                                        // as the lookups. The nine TextViews are told apart
                                                        // only by position, so swapping two would compile
                                                        // and silently bind the wrong views.
                                                        return new ActivityAboutUsBinding((LinearLayout) view, progressButton, imageView, imageView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the numeric ID
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent: no layout parameters are taken from a container, and the view
        // is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that bind always receives the inflated layout root itself.
        // Passing true would make inflate return viewGroup, and bind would cast and search the
        // wrong view.
        View inflate = layoutInflater.inflate(R.layout.activity_about_us, viewGroup, false);
        // When z is true, viewGroup must not be null, because the view is added to it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
