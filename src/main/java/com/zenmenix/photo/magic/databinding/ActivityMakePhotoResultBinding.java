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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.photo.magic.widget.MagicClearView;
import com.litao.slider.NiftySlider;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and a reference to each of the 40 id'd views in activity_make_photo_result.
 * Instances are built only after every lookup in bind succeeds, so no field is ever null.
 */
public final class ActivityMakePhotoResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicClearView ivClearPreview;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ImageView ivCloseClear;

  @NonNull
  public final ImageView ivCloseTemplate;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivCompleteClear;

  @NonNull
  public final ImageView ivCompleteTemplate;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivOriginal;

  @NonNull
  public final ImageView ivPin;

  /**
   * This is a TextView despite the iv prefix. Its type here, the cast in bind and the layout's
   * element must change together, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivRedo;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivResult;

  /**
   * This is also a TextView despite the iv prefix, so the same rule as ivRedo applies.
   */
  @NonNull
  public final TextView ivUndo;

  @NonNull
  public final RelativeLayout llPaintWidth;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlAnimator;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFunction;

  @NonNull
  public final RelativeLayout rlMagicClear;

  @NonNull
  public final RelativeLayout rlMagicGuide;

  @NonNull
  public final RelativeLayout rlProduce;

  @NonNull
  public final RelativeLayout rlTemplate;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final NiftySlider sbPaintWidth;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeekValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * The constructor is private so that only bind creates instances, which keeps the all-non-null
   * rule.
   */
  private ActivityMakePhotoResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView ivBack,
      @NonNull MagicClearView ivClearPreview, @NonNull ImageView ivCloseAd,
      @NonNull ImageView ivCloseClear, @NonNull ImageView ivCloseTemplate,
      @NonNull ImageView ivCompare, @NonNull ImageView ivCompleteClear,
      @NonNull ImageView ivCompleteTemplate, @NonNull ImageView ivGuide,
      @NonNull ImageView ivOriginal, @NonNull ImageView ivPin, @NonNull TextView ivRedo,
      @NonNull ImageView ivReset, @NonNull ImageView ivResult, @NonNull TextView ivUndo,
      @NonNull RelativeLayout llPaintWidth, @NonNull LottieAnimationView loadingLottie,
      @NonNull RelativeLayout rlAd, @NonNull RelativeLayout rlAnimator,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlFunction,
      @NonNull RelativeLayout rlMagicClear, @NonNull RelativeLayout rlMagicGuide,
      @NonNull RelativeLayout rlProduce, @NonNull RelativeLayout rlTemplate,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvCategoryList,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvPhotoList,
      @NonNull NiftySlider sbPaintWidth, @NonNull TextView tvPoint, @NonNull TextView tvProduce,
      @NonNull TextView tvProgress, @NonNull TextView tvReport, @NonNull TextView tvSave,
      @NonNull TextView tvSeekValue, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.ivBack = ivBack;
    this.ivClearPreview = ivClearPreview;
    this.ivCloseAd = ivCloseAd;
    this.ivCloseClear = ivCloseClear;
    this.ivCloseTemplate = ivCloseTemplate;
    this.ivCompare = ivCompare;
    this.ivCompleteClear = ivCompleteClear;
    this.ivCompleteTemplate = ivCompleteTemplate;
    this.ivGuide = ivGuide;
    this.ivOriginal = ivOriginal;
    this.ivPin = ivPin;
    this.ivRedo = ivRedo;
    this.ivReset = ivReset;
    this.ivResult = ivResult;
    this.ivUndo = ivUndo;
    this.llPaintWidth = llPaintWidth;
    this.loadingLottie = loadingLottie;
    this.rlAd = rlAd;
    this.rlAnimator = rlAnimator;
    this.rlBottom = rlBottom;
    this.rlFunction = rlFunction;
    this.rlMagicClear = rlMagicClear;
    this.rlMagicGuide = rlMagicGuide;
    this.rlProduce = rlProduce;
    this.rlTemplate = rlTemplate;
    this.rlTitle = rlTitle;
    this.rvCategoryList = rvCategoryList;
    this.rvFunction = rvFunction;
    this.rvPhotoList = rvPhotoList;
    this.sbPaintWidth = sbPaintWidth;
    this.tvPoint = tvPoint;
    this.tvProduce = tvProduce;
    this.tvProgress = tvProgress;
    this.tvReport = tvReport;
    this.tvSave = tvSave;
    this.tvSeekValue = tvSeekValue;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view that was passed to bind, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityMakePhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_* attributes into LayoutParams.
    // The container that later receives the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakePhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout root rather than the
    // parent, and bind searches that root. A non-null parent still lets the inflater build
    // LayoutParams of the parent's type for the root.
    View root = inflater.inflate(R.layout.activity_make_photo_result, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout. It must be a RelativeLayout and
   * contain every id looked up below, each with a class that matches its cast.
   */
  @NonNull
  public static ActivityMakePhotoResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Any null lookup leaves this block and reaches the throw below. Views are checked in this
    // order, so only the first missing one is reported, even if several are absent.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_preview;
      MagicClearView ivClearPreview = (MagicClearView) ViewBindings.findChildViewById(rootView, id);
      if (ivClearPreview == null) {
        break missingId;
      }

      id = R.id.iv_close_ad;
      ImageView ivCloseAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAd == null) {
        break missingId;
      }

      id = R.id.iv_close_clear;
      ImageView ivCloseClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseClear == null) {
        break missingId;
      }

      id = R.id.iv_close_template;
      ImageView ivCloseTemplate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTemplate == null) {
        break missingId;
      }

      id = R.id.iv_compare;
      ImageView ivCompare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCompare == null) {
        break missingId;
      }

      id = R.id.iv_complete_clear;
      ImageView ivCompleteClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteClear == null) {
        break missingId;
      }

      id = R.id.iv_complete_template;
      ImageView ivCompleteTemplate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteTemplate == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_original;
      ImageView ivOriginal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      TextView ivRedo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      ImageView ivReset = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      TextView ivUndo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.ll_paint_width;
      RelativeLayout llPaintWidth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPaintWidth == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_animator;
      RelativeLayout rlAnimator = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAnimator == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_function;
      RelativeLayout rlFunction = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFunction == null) {
        break missingId;
      }

      id = R.id.rl_magic_clear;
      RelativeLayout rlMagicClear = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMagicClear == null) {
        break missingId;
      }

      id = R.id.rl_magic_guide;
      RelativeLayout rlMagicGuide = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMagicGuide == null) {
        break missingId;
      }

      id = R.id.rl_produce;
      RelativeLayout rlProduce = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProduce == null) {
        break missingId;
      }

      id = R.id.rl_template;
      RelativeLayout rlTemplate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTemplate == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_photo_list;
      RecyclerView rvPhotoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
        break missingId;
      }

      id = R.id.sb_paint_width;
      NiftySlider sbPaintWidth = (NiftySlider) ViewBindings.findChildViewById(rootView, id);
      if (sbPaintWidth == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_seek_value;
      TextView tvSeekValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeekValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // There is no cast here, so any View subclass in the layout is accepted for this id and for
      // view_line1.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass. A root that is not a RelativeLayout fails
      // here with a ClassCastException, not with the missing-view message.
      return new ActivityMakePhotoResultBinding((RelativeLayout) rootView, adViewContainer, ivBack,
          ivClearPreview, ivCloseAd, ivCloseClear, ivCloseTemplate, ivCompare, ivCompleteClear,
          ivCompleteTemplate, ivGuide, ivOriginal, ivPin, ivRedo, ivReset, ivResult, ivUndo,
          llPaintWidth, loadingLottie, rlAd, rlAnimator, rlBottom, rlFunction, rlMagicClear,
          rlMagicGuide, rlProduce, rlTemplate, rlTitle, rvCategoryList, rvFunction, rvPhotoList,
          sbPaintWidth, tvPoint, tvProduce, tvProgress, tvReport, tvSave, tvSeekValue, tvTitle,
          viewLine, viewLine1);
    }
    // The id is always an R.id constant, so it resolves to a name in "package:id/entry" form. For
    // example, a missing back button gives "Missing required view with ID:
    // com.zenmenix.photo.magic:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
