package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds a direct reference to each view in activity_production_detail that this class needs,
 * including the ad container, its close button and the pager. All eighteen fields are final and
 * set once, only through bind. A layout variant without any of these ids, such as one with the ad
 * views removed, cannot be bound by this class.
 */
public final class ActivityProductionDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCloseAd;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivWatermark;
    @NonNull
    public final LinearLayout llOperation;
    @NonNull
    public final RelativeLayout rlActionContainer;
    @NonNull
    public final RelativeLayout rlAd;
    @NonNull
    public final TextView tvMakeSame;
    @NonNull
    public final TextView tvMakeVideo;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvResourceName;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSetWallpaper;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvVideoHd;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind, which has checked that every argument is
     * non-null.
     */
    private ActivityProductionDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adViewContainer, @NonNull ImageView ivBack, @NonNull ImageView ivCloseAd, @NonNull ImageView ivMore, @NonNull ImageView ivWatermark, @NonNull LinearLayout llOperation, @NonNull RelativeLayout rlActionContainer, @NonNull RelativeLayout rlAd, @NonNull TextView tvMakeSame, @NonNull TextView tvMakeVideo, @NonNull TextView tvPublish, @NonNull TextView tvResourceName, @NonNull TextView tvSave, @NonNull TextView tvSetWallpaper, @NonNull TextView tvShare, @NonNull TextView tvVideoHd, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.ivBack = ivBack;
        this.ivCloseAd = ivCloseAd;
        this.ivMore = ivMore;
        this.ivWatermark = ivWatermark;
        this.llOperation = llOperation;
        this.rlActionContainer = rlActionContainer;
        this.rlAd = rlAd;
        this.tvMakeSame = tvMakeSame;
        this.tvMakeVideo = tvMakeVideo;
        this.tvPublish = tvPublish;
        this.tvResourceName = tvResourceName;
        this.tvSave = tvSave;
        this.tvSetWallpaper = tvSetWallpaper;
        this.tvShare = tvShare;
        this.tvVideoHd = tvVideoHd;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityProductionDetailBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. On the first null result, id still holds the
        // failing id, and the exception below names that view. Lookups after the failure are
        // skipped. Reordering these steps only changes which missing view gets reported first.
        int id = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (adViewContainer != null) {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivBack != null) {
                id = R.id.iv_close_ad;
                ImageView ivCloseAd = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivCloseAd != null) {
                    id = R.id.iv_more;
                    ImageView ivMore = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivMore != null) {
                        id = R.id.iv_watermark;
                        ImageView ivWatermark = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivWatermark != null) {
                            id = R.id.ll_operation;
                            LinearLayout llOperation = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (llOperation != null) {
                                id = R.id.rl_action_container;
                                RelativeLayout rlActionContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (rlActionContainer != null) {
                                    id = R.id.rl_ad;
                                    RelativeLayout rlAd = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                    if (rlAd != null) {
                                        id = R.id.tv_make_same;
                                        TextView tvMakeSame = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvMakeSame != null) {
                                            id = R.id.tv_make_video;
                                            TextView tvMakeVideo = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvMakeVideo != null) {
                                                id = R.id.tv_publish;
                                                TextView tvPublish = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvPublish != null) {
                                                    id = R.id.tv_resource_name;
                                                    TextView tvResourceName = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvResourceName != null) {
                                                        id = R.id.tv_save;
                                                        TextView tvSave = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvSave != null) {
                                                            id = R.id.tv_set_wallpaper;
                                                            TextView tvSetWallpaper = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvSetWallpaper != null) {
                                                                id = R.id.tv_share;
                                                                TextView tvShare = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvShare != null) {
                                                                    id = R.id.tv_video_hd;
                                                                    TextView tvVideoHd = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvVideoHd != null) {
                                                                        id = R.id.view_pager;
                                                                        // The element with id view_pager must be a
                                                                        // ViewPager2 or a subclass of it. Any other type
                                                                        // makes this cast throw ClassCastException, not the
                                                                        // missing-view error.
                                                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                                        if (viewPager != null) {
                                                                            // The view passed to bind becomes the root and must
                                                                            // be a RelativeLayout, or this cast throws
                                                                            // ClassCastException.
                                                                            return new ActivityProductionDetailBinding((RelativeLayout)view, adViewContainer, ivBack, ivCloseAd, ivMore, ivWatermark, llOperation, rlActionContainer, rlAd, tvMakeSame, tvMakeVideo, tvPublish, tvResourceName, tvSave, tvSetWallpaper, tvShare, tvVideoHd, viewPager);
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
                }
            }
        }

        // Reached only when some lookup above returned null. The thrown message carries the
        // resource name, not the numeric id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @NonNull
    public static ActivityProductionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no container layout params until it is added somewhere.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ActivityProductionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive the root's layout
        // params from parent. Attaching happens separately below, and bind gets the same root
        // either way.
        View view = inflater.inflate(R.layout.activity_production_detail, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
