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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmenix.photo.magic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the seventeen child views of the activity_photo_select layout plus its root. The
 * RecyclerView, Lottie and SmartRefresh libraries must be present because bind casts to their view
 * classes.
 */
public final class ActivityPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView albumListView;

  @NonNull
  public final RecyclerView albumPhotoGv;

  @NonNull
  public final Button btnGotoOpen;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlSelectNotice;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvSelectImageTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which checks every argument before calling it.
   */
  private ActivityPhotoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView albumListView, @NonNull RecyclerView albumPhotoGv,
      @NonNull Button btnGotoOpen, @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivNotice, @NonNull ImageView ivNoticeClose,
      @NonNull LinearLayout llDefault, @NonNull LottieAnimationView loadingLottie,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlSelectNotice, @NonNull TextView tvComplete,
      @NonNull TextView tvLoading, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvSelectImageTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.albumListView = albumListView;
    this.albumPhotoGv = albumPhotoGv;
    this.btnGotoOpen = btnGotoOpen;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivNotice = ivNotice;
    this.ivNoticeClose = ivNoticeClose;
    this.llDefault = llDefault;
    this.loadingLottie = loadingLottie;
    this.refreshLayout = refreshLayout;
    this.rlHead = rlHead;
    this.rlSelectNotice = rlSelectNotice;
    this.tvComplete = tvComplete;
    this.tvLoading = tvLoading;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSelectImageTip = tvSelectImageTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view passed to bind, so after inflate with attachToParent true it is the child
    // added to parent, not parent itself.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root. With true,
    // inflate would return parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_photo_select, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order. The first absent view stops the chain and is the only one named
    // in the error.
    missingId: {
      id = R.id.album_list_view;
      ListView albumListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (albumListView == null) {
        break missingId;
      }

      id = R.id.album_photo_gv;
      RecyclerView albumPhotoGv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (albumPhotoGv == null) {
        break missingId;
      }

      id = R.id.btn_goto_open;
      Button btnGotoOpen = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGotoOpen == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_notice_close;
      ImageView ivNoticeClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.loading_lottie;
      // Fails with ClassCastException if the layout puts this id on a view that is not a
      // LottieAnimationView.
      LottieAnimationView loadingLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      // The layout must keep this exact id. A renamed id stops this line compiling rather than
      // failing at run time.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_select_notice;
      RelativeLayout rlSelectNotice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSelectNotice == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_image_tip;
      TextView tvSelectImageTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImageTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout. Otherwise this cast throws after all children
      // were found.
      return new ActivityPhotoSelectBinding((RelativeLayout) rootView, albumListView, albumPhotoGv,
          btnGotoOpen, flContent, ivBack, ivNotice, ivNoticeClose, llDefault, loadingLottie,
          refreshLayout, rlHead, rlSelectNotice, tvComplete, tvLoading, tvNoticeTitle,
          tvSelectImageTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as a NullPointerException carrying the resource name, so
    // callers cannot tell it from other null errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
