package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.photo.magic.widget.pager2banner.Banner;
import com.google.android.material.appbar.AppBarLayout;
import com.zenmenix.photo.magic.R;

/**
 * Typed references to every view the activity_photo_select_new layout must contain, all resolved
 * once in bind(). Every field is non-null once an instance exists, because bind() throws rather
 * than build one with a view missing.
 */
public final class ActivityPhotoSelectNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ListView albumListView;

  @NonNull
  public final RecyclerView albumPhotoGv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerPhoto;

  @NonNull
  public final Button btnGotoOpen;

  @NonNull
  public final ConstraintLayout clDouble;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRemoveLeft;

  @NonNull
  public final ImageView ivRemoveRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final CoordinatorLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlSelectMore;

  @NonNull
  public final RecyclerView rvRecentPhoto;

  @NonNull
  public final RecyclerView rvSelectPhoto;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSelectImageTip;

  @NonNull
  public final TextView tvSelectSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind() is the only way in and every view has been checked first. Argument order
   * must match the call in bind() exactly: there are eight ImageViews, nine TextViews and five
   * RelativeLayouts among the arguments, and swapping two of the same type still compiles.
   */
  private ActivityPhotoSelectNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ListView albumListView,
      @NonNull RecyclerView albumPhotoGv, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner bannerPhoto, @NonNull Button btnGotoOpen,
      @NonNull ConstraintLayout clDouble, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseAd, @NonNull ImageView ivLeft, @NonNull ImageView ivRemoveLeft,
      @NonNull ImageView ivRemoveRight, @NonNull ImageView ivRight, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llDefault, @NonNull LinearLayout llRecent,
      @NonNull LottieAnimationView loadingLottie, @NonNull RelativeLayout rlAd,
      @NonNull RelativeLayout rlBanner, @NonNull CoordinatorLayout rlEmpty,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlSelect,
      @NonNull RelativeLayout rlSelectMore, @NonNull RecyclerView rvRecentPhoto,
      @NonNull RecyclerView rvSelectPhoto, @NonNull TextView tvAlbumTitle,
      @NonNull TextView tvComplete, @NonNull TextView tvLeft, @NonNull TextView tvLoading,
      @NonNull TextView tvRecentTitle, @NonNull TextView tvRight,
      @NonNull TextView tvSelectImageTip, @NonNull TextView tvSelectSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.albumListView = albumListView;
    this.albumPhotoGv = albumPhotoGv;
    this.appBarLayout = appBarLayout;
    this.bannerPhoto = bannerPhoto;
    this.btnGotoOpen = btnGotoOpen;
    this.clDouble = clDouble;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCloseAd = ivCloseAd;
    this.ivLeft = ivLeft;
    this.ivRemoveLeft = ivRemoveLeft;
    this.ivRemoveRight = ivRemoveRight;
    this.ivRight = ivRight;
    this.ivSwitch = ivSwitch;
    this.llDefault = llDefault;
    this.llRecent = llRecent;
    this.loadingLottie = loadingLottie;
    this.rlAd = rlAd;
    this.rlBanner = rlBanner;
    this.rlEmpty = rlEmpty;
    this.rlHead = rlHead;
    this.rlSelect = rlSelect;
    this.rlSelectMore = rlSelectMore;
    this.rvRecentPhoto = rvRecentPhoto;
    this.rvSelectPhoto = rvSelectPhoto;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvComplete = tvComplete;
    this.tvLeft = tvLeft;
    this.tvLoading = tvLoading;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRight = tvRight;
    this.tvSelectImageTip = tvSelectImageTip;
    this.tvSelectSize = tvSelectSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build LayoutParams from, so
   * they are dropped until the view is added somewhere.
   */
  @NonNull
  public static ActivityPhotoSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies LayoutParams. Inflating with
    // attach true would return the parent instead of the layout root, and bind() needs the root.
    View root = inflater.inflate(R.layout.activity_photo_select_new, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException. The
    // view is added before bind() runs, so if bind() throws, root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs every ID below somewhere under rootView, and rootView itself must be a RelativeLayout.
   * The first absent ID in lookup order is the one reported. A view with the right ID but the
   * wrong class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityPhotoSelectNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the throw after this block, with id still
    // holding the ID whose lookup failed.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById searches the descendants of rootView, not rootView itself. If several
      // views share an ID, the first match in traversal order wins.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.album_list_view;
      ListView albumListView = ViewBindings.findChildViewById(rootView, id);
      if (albumListView == null) {
        break missingId;
      }

      id = R.id.album_photo_gv;
      RecyclerView albumPhotoGv = ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoGv == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_photo;
      Banner bannerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bannerPhoto == null) {
        break missingId;
      }

      id = R.id.btn_goto_open;
      Button btnGotoOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoOpen == null) {
        break missingId;
      }

      id = R.id.cl_double;
      ConstraintLayout clDouble = ViewBindings.findChildViewById(rootView, id);
      if (clDouble == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_remove_left;
      ImageView ivRemoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveLeft == null) {
        break missingId;
      }

      id = R.id.iv_remove_right;
      ImageView ivRemoveRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.ll_recent;
      LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      CoordinatorLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_select_more;
      RelativeLayout rlSelectMore = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectMore == null) {
        break missingId;
      }

      id = R.id.rv_recent_photo;
      RecyclerView rvRecentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentPhoto == null) {
        break missingId;
      }

      id = R.id.rv_select_photo;
      RecyclerView rvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_recent_title;
      TextView tvRecentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select_image_tip;
      TextView tvSelectImageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImageTip == null) {
        break missingId;
      }

      id = R.id.tv_select_size;
      TextView tvSelectSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityPhotoSelectNewBinding((RelativeLayout) rootView, adViewContainer,
          albumListView, albumPhotoGv, appBarLayout, bannerPhoto, btnGotoOpen, clDouble, ivAdd,
          ivBack, ivCloseAd, ivLeft, ivRemoveLeft, ivRemoveRight, ivRight, ivSwitch, llDefault,
          llRecent, loadingLottie, rlAd, rlBanner, rlEmpty, rlHead, rlSelect, rlSelectMore,
          rvRecentPhoto, rvSelectPhoto, tvAlbumTitle, tvComplete, tvLeft, tvLoading,
          tvRecentTitle, tvRight, tvSelectImageTip, tvSelectSize, tvTitle);
    }
    // Turns the int ID into a "package:type/entry" name so the message shows which layout ID is
    // absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails here, when the binding is built, instead of later at the first use of a field that
    // would have been null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
