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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.photo.magic.widget.CircleImageView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views that bind requires in activity_publish_detail. Every field is
 * non-null once an instance exists, because bind throws before constructing if any lookup comes
 * back null.
 */
public final class ActivityPublishDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout cvTry;

  @NonNull
  public final Group gpAd;

  @NonNull
  public final Group gpGuide;

  @NonNull
  public final LottieAnimationView guideLottie;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivModeChange;

  @NonNull
  public final ImageView ivModel0;

  @NonNull
  public final ImageView ivModel1;

  @NonNull
  public final RelativeLayout llModelSelect;

  @NonNull
  public final RelativeLayout rlMode0;

  @NonNull
  public final RelativeLayout rlMode1;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvModel0;

  @NonNull
  public final TextView tvModel1;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTry;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final View vGuideBg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityPublishDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout cvTry, @NonNull Group gpAd,
      @NonNull Group gpGuide, @NonNull LottieAnimationView guideLottie,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivCloseAd,
      @NonNull ImageView ivDislike, @NonNull ImageView ivModeChange, @NonNull ImageView ivModel0,
      @NonNull ImageView ivModel1, @NonNull RelativeLayout llModelSelect,
      @NonNull RelativeLayout rlMode0, @NonNull RelativeLayout rlMode1, @NonNull TextView tvCollect,
      @NonNull TextView tvCreate, @NonNull TextView tvGuide, @NonNull TextView tvModel0,
      @NonNull TextView tvModel1, @NonNull TextView tvPoint, @NonNull TextView tvResourceName,
      @NonNull TextView tvShare, @NonNull TextView tvTry, @NonNull TextView tvUploadTip,
      @NonNull View vGuideBg, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.cvTry = cvTry;
    this.gpAd = gpAd;
    this.gpGuide = gpGuide;
    this.guideLottie = guideLottie;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCloseAd = ivCloseAd;
    this.ivDislike = ivDislike;
    this.ivModeChange = ivModeChange;
    this.ivModel0 = ivModel0;
    this.ivModel1 = ivModel1;
    this.llModelSelect = llModelSelect;
    this.rlMode0 = rlMode0;
    this.rlMode1 = rlMode1;
    this.tvCollect = tvCollect;
    this.tvCreate = tvCreate;
    this.tvGuide = tvGuide;
    this.tvModel0 = tvModel0;
    this.tvModel1 = tvModel1;
    this.tvPoint = tvPoint;
    this.tvResourceName = tvResourceName;
    this.tvShare = tvShare;
    this.tvTry = tvTry;
    this.tvUploadTip = tvUploadTip;
    this.vGuideBg = vGuideBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. The inflated view itself is returned, never the parent, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_publish_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cv_try;
      ConstraintLayout cvTry = ViewBindings.findChildViewById(rootView, id);
      if (cvTry == null) {
        break missingId;
      }

      id = R.id.gp_ad;
      Group gpAd = ViewBindings.findChildViewById(rootView, id);
      if (gpAd == null) {
        break missingId;
      }

      id = R.id.gp_guide;
      Group gpGuide = ViewBindings.findChildViewById(rootView, id);
      if (gpGuide == null) {
        break missingId;
      }

      id = R.id.guide_lottie;
      LottieAnimationView guideLottie = ViewBindings.findChildViewById(rootView, id);
      if (guideLottie == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_ad;
      ImageView ivCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAd == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_mode_change;
      ImageView ivModeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivModeChange == null) {
        break missingId;
      }

      id = R.id.iv_model_0;
      ImageView ivModel0 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel0 == null) {
        break missingId;
      }

      id = R.id.iv_model_1;
      ImageView ivModel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivModel1 == null) {
        break missingId;
      }

      id = R.id.ll_model_select;
      RelativeLayout llModelSelect = ViewBindings.findChildViewById(rootView, id);
      if (llModelSelect == null) {
        break missingId;
      }

      id = R.id.rl_mode_0;
      RelativeLayout rlMode0 = ViewBindings.findChildViewById(rootView, id);
      if (rlMode0 == null) {
        break missingId;
      }

      id = R.id.rl_mode_1;
      RelativeLayout rlMode1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMode1 == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_model_0;
      TextView tvModel0 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel0 == null) {
        break missingId;
      }

      id = R.id.tv_model_1;
      TextView tvModel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvModel1 == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.v_guide_bg;
      View vGuideBg = ViewBindings.findChildViewById(rootView, id);
      if (vGuideBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A wrong root type with every id present
      // therefore fails with ClassCastException, not the missing-view error.
      return new ActivityPublishDetailBinding((ConstraintLayout) rootView, adViewContainer, cvTry,
          gpAd, gpGuide, guideLottie, ivAvatar, ivBack, ivCloseAd, ivDislike, ivModeChange,
          ivModel0, ivModel1, llModelSelect, rlMode0, rlMode1, tvCollect, tvCreate, tvGuide,
          tvModel0, tvModel1, tvPoint, tvResourceName, tvShare, tvTry, tvUploadTip, vGuideBg,
          viewPager);
    }
    // Turns the numeric id into its package:type/entry name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return contract, so a mismatched layout fails at bind time
    // instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
