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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.photo.magic.widget.StickerView;
import com.zenmenix.photo.magic.R;

/**
 * Typed handles to the views declared in R.layout.activity_replace_background. Every field is
 * assigned once in the constructor from a lookup that was checked for null, so none of them is
 * ever null.
 */
public final class ActivityReplaceBackgroundBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivNoBackground;
    @NonNull
    public final ImageView ivReplace;
    @NonNull
    public final ConstraintLayout layoutNoBackground;
    @NonNull
    public final LinearLayout llDownload;
    /**
     * The root stays private and is exposed only through getRoot(), whose return type matches the
     * layout's top-level RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvBackgroundList;
    @NonNull
    public final StickerView stickerViewCoverPreview;
    @NonNull
    public final TextView tvBackgroundTemplate;
    @NonNull
    public final TextView tvNoBackground;
    @NonNull
    public final TextView tvTitle;

    private ActivityReplaceBackgroundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivNoBackground, @NonNull ImageView ivReplace, @NonNull ConstraintLayout layoutNoBackground, @NonNull LinearLayout llDownload, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvBackgroundList, @NonNull StickerView stickerViewCoverPreview, @NonNull TextView tvBackgroundTemplate, @NonNull TextView tvNoBackground, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivNoBackground = ivNoBackground;
        this.ivReplace = ivReplace;
        this.layoutNoBackground = layoutNoBackground;
        this.llDownload = llDownload;
        this.rlTitle = rlTitle;
        this.rvBackgroundList = rvBackgroundList;
        this.stickerViewCoverPreview = stickerViewCoverPreview;
        this.tvBackgroundTemplate = tvBackgroundTemplate;
        this.tvNoBackground = tvNoBackground;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReplaceBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout params are not generated against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityReplaceBackgroundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root's layout params come from it. Passing true here
        // would make inflate return the parent instead of the layout root, and bind would then
        // search the wrong view.
        View root = layoutInflater.inflate(R.layout.activity_replace_background, viewGroup, false);
        // If attachToParent is true and viewGroup is null, addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReplaceBackgroundBinding bind(@NonNull View view) {
        // The lookups run in a fixed order, and the first one that returns null stops the chain.
        // Because id always holds the last ID tried, the exception names exactly that missing
        // view.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.iv_no_background;
            ImageView ivNoBackground = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivNoBackground != null) {
                id = R.id.iv_replace;
                ImageView ivReplace = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivReplace != null) {
                    id = R.id.layout_no_background;
                    ConstraintLayout layoutNoBackground = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (layoutNoBackground != null) {
                        id = R.id.ll_download;
                        LinearLayout llDownload = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llDownload != null) {
                            id = R.id.rl_title;
                            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (rlTitle != null) {
                                id = R.id.rv_background_list;
                                RecyclerView rvBackgroundList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (rvBackgroundList != null) {
                                    id = R.id.stickerView_cover_preview;
                                    StickerView stickerViewCoverPreview = (StickerView) ViewBindings.findChildViewById(view, id);
                                    if (stickerViewCoverPreview != null) {
                                        id = R.id.tv_background_template;
                                        TextView tvBackgroundTemplate = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvBackgroundTemplate != null) {
                                            id = R.id.tv_no_background;
                                            TextView tvNoBackground = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvNoBackground != null) {
                                                id = R.id.tv_title;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvTitle != null) {
                                                    // This cast throws ClassCastException if the view
                                                    // passed to bind is not a RelativeLayout. The IDs
                                                    // are searched only among the view's descendants, so
                                                    // the root itself never satisfies a lookup.
                                                    return new ActivityReplaceBackgroundBinding((RelativeLayout) view, ivBack, ivNoBackground, ivReplace, layoutNoBackground, llDownload, rlTitle, rvBackgroundList, stickerViewCoverPreview, tvBackgroundTemplate, tvNoBackground, tvTitle);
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
        // This line is reached only when a lookup returned null. getResourceName turns the int ID
        // into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
