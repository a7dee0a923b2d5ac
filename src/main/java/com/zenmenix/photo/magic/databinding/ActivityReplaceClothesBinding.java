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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmenix.photo.magic.R;

/**
 * Typed handles to the views declared in R.layout.activity_replace_clothes. All fourteen child
 * views are required, and each field is set once from a non-null lookup.
 */
public final class ActivityReplaceClothesBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCompare;
    @NonNull
    public final ImageView ivCoverPreview;
    @NonNull
    public final ImageView ivFree;
    @NonNull
    public final ImageView ivOriginal;
    @NonNull
    public final LinearLayout llDownload;
    /**
     * This is a Lottie animation view, so the layout must declare this exact class under
     * loading_lottie or the cast in bind fails.
     */
    @NonNull
    public final LottieAnimationView loadingLottie;
    @NonNull
    public final RelativeLayout rlAnimator;
    @NonNull
    public final RelativeLayout rlFree;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvClothesList;
    @NonNull
    public final RecyclerView rvSubClothesList;
    /**
     * The root stays private and is exposed through getRoot(), typed as the layout's top-level
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvProgress;

    private ActivityReplaceClothesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivCompare, @NonNull ImageView ivCoverPreview, @NonNull ImageView ivFree, @NonNull ImageView ivOriginal, @NonNull LinearLayout llDownload, @NonNull LottieAnimationView loadingLottie, @NonNull RelativeLayout rlAnimator, @NonNull RelativeLayout rlFree, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvClothesList, @NonNull RecyclerView rvSubClothesList, @NonNull TextView tvFree, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCompare = ivCompare;
        this.ivCoverPreview = ivCoverPreview;
        this.ivFree = ivFree;
        this.ivOriginal = ivOriginal;
        this.llDownload = llDownload;
        this.loadingLottie = loadingLottie;
        this.rlAnimator = rlAnimator;
        this.rlFree = rlFree;
        this.rlTitle = rlTitle;
        this.rvClothesList = rvClothesList;
        this.rvSubClothesList = rvSubClothesList;
        this.tvFree = tvFree;
        this.tvProgress = tvProgress;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityReplaceClothesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout params are not resolved against any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityReplaceClothesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root rather than the parent,
        // while the parent still supplies layout params. Attaching happens below.
        View root = layoutInflater.inflate(R.layout.activity_replace_clothes, viewGroup, false);
        // Passing true with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReplaceClothesBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so at the throw it still holds the ID whose lookup
        // failed. Reordering these blocks changes which view is reported when several are missing,
        // but not whether binding succeeds.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.iv_compare;
            ImageView ivCompare = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivCompare != null) {
                id = R.id.iv_cover_preview;
                ImageView ivCoverPreview = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivCoverPreview != null) {
                    id = R.id.iv_free;
                    ImageView ivFree = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivFree != null) {
                        id = R.id.iv_original;
                        ImageView ivOriginal = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivOriginal != null) {
                            id = R.id.ll_download;
                            LinearLayout llDownload = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (llDownload != null) {
                                id = R.id.loading_lottie;
                                LottieAnimationView loadingLottie = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                if (loadingLottie != null) {
                                    id = R.id.rl_animator;
                                    RelativeLayout rlAnimator = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (rlAnimator != null) {
                                        id = R.id.rl_free;
                                        RelativeLayout rlFree = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (rlFree != null) {
                                            id = R.id.rl_title;
                                            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (rlTitle != null) {
                                                id = R.id.rv_clothes_list;
                                                RecyclerView rvClothesList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (rvClothesList != null) {
                                                    id = R.id.rv_sub_clothes_list;
                                                    RecyclerView rvSubClothesList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                    if (rvSubClothesList != null) {
                                                        id = R.id.tv_free;
                                                        TextView tvFree = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvFree != null) {
                                                            id = R.id.tv_progress;
                                                            TextView tvProgress = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvProgress != null) {
                                                                // The cast throws ClassCastException unless the
                                                                // bound view is a RelativeLayout. Only descendants
                                                                // were searched, so none of the IDs may sit on the
                                                                // root itself.
                                                                return new ActivityReplaceClothesBinding((RelativeLayout) view, ivBack, ivCompare, ivCoverPreview, ivFree, ivOriginal, llDownload, loadingLottie, rlAnimator, rlFree, rlTitle, rvClothesList, rvSubClothesList, tvFree, tvProgress);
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
            }
        }
        // Any missing ID ends here, with getResourceName giving its package:type/name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
