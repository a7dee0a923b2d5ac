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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.android.photo.magic.widget.CircleImageView;
import com.android.photo.magic.widget.ScrollNumberTextView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of R.layout.fragment_mine so callers avoid repeated lookups.
 * Every field is final and non-null once an instance exists, because the only way to get one is
 * bind(), which throws before constructing if any view is absent.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Group gpCustomCenter;

  @NonNull
  public final Group gpMineAd;

  @NonNull
  public final Group gpVip;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBecomeMember;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ImageView ivCustomCenter;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivWatchAd;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final LinearLayout tabWork;

  @NonNull
  public final TextView tvBecomeMember;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final ScrollNumberTextView tvHomePoint;

  @NonNull
  public final TextView tvMineFaq;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final View viewLineCollect;

  @NonNull
  public final View viewLinePublish;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that instances come only from bind(), which guarantees every argument was found and
   * has the expected type. The argument order must match the call in bind(); several neighbouring
   * parameters share a type, so swapping two would compile and silently cross-wire the fields.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Group gpCustomCenter,
      @NonNull Group gpMineAd, @NonNull Group gpVip, @NonNull Guideline guideline,
      @NonNull ImageView imageView2, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBecomeMember, @NonNull ImageView ivCloseAd,
      @NonNull ImageView ivCustomCenter, @NonNull ImageView ivSetting,
      @NonNull ImageView ivWatchAd, @NonNull RelativeLayout rlAvatar, @NonNull LinearLayout tabWork,
      @NonNull TextView tvBecomeMember, @NonNull TextView tvCollect, @NonNull TextView tvCustom,
      @NonNull TextView tvEditInfo, @NonNull TextView tvExclusive,
      @NonNull ScrollNumberTextView tvHomePoint, @NonNull TextView tvMineFaq,
      @NonNull TextView tvNickName, @NonNull TextView tvPublish, @NonNull TextView tvVipName,
      @NonNull View viewLineCollect, @NonNull View viewLinePublish,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.gpCustomCenter = gpCustomCenter;
    this.gpMineAd = gpMineAd;
    this.gpVip = gpVip;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.ivAvatar = ivAvatar;
    this.ivBecomeMember = ivBecomeMember;
    this.ivCloseAd = ivCloseAd;
    this.ivCustomCenter = ivCustomCenter;
    this.ivSetting = ivSetting;
    this.ivWatchAd = ivWatchAd;
    this.rlAvatar = rlAvatar;
    this.tabWork = tabWork;
    this.tvBecomeMember = tvBecomeMember;
    this.tvCollect = tvCollect;
    this.tvCustom = tvCustom;
    this.tvEditInfo = tvEditInfo;
    this.tvExclusive = tvExclusive;
    this.tvHomePoint = tvHomePoint;
    this.tvMineFaq = tvMineFaq;
    this.tvNickName = tvNickName;
    this.tvPublish = tvPublish;
    this.tvVipName = tvVipName;
    this.viewLineCollect = viewLineCollect;
    this.viewLinePublish = viewLinePublish;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the view the binding was created from; this is what a fragment hands back as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params from the parent without
    // attaching. Attaching is done separately below so that bind() always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and fails on the first one not
   * found. The order decides which id is reported when several are missing.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so on break the id still names the view that was
    // missing and the message below can report it.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.gp_custom_center;
      Group gpCustomCenter = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpCustomCenter == null) {
        break missingId;
      }

      id = R.id.gp_mine_ad;
      Group gpMineAd = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpMineAd == null) {
        break missingId;
      }

      id = R.id.gp_vip;
      Group gpVip = (Group) ViewBindings.findChildViewById(rootView, id);
      if (gpVip == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_become_member;
      ImageView ivBecomeMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBecomeMember == null) {
        break missingId;
      }

      id = R.id.iv_close_ad;
      ImageView ivCloseAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAd == null) {
        break missingId;
      }

      id = R.id.iv_custom_center;
      ImageView ivCustomCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustomCenter == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_watch_ad;
      ImageView ivWatchAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWatchAd == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tab_work;
      LinearLayout tabWork = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabWork == null) {
        break missingId;
      }

      id = R.id.tv_become_member;
      TextView tvBecomeMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeMember == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_exclusive;
      TextView tvExclusive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tv_home_point;
      ScrollNumberTextView tvHomePoint =
          (ScrollNumberTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomePoint == null) {
        break missingId;
      }

      id = R.id.tv_mine_faq;
      TextView tvMineFaq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMineFaq == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.view_line_collect;
      // No cast here, so any view type with this id is accepted; the same holds for
      // view_line_publish.
      View viewLineCollect = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCollect == null) {
        break missingId;
      }

      id = R.id.view_line_publish;
      View viewLinePublish = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePublish == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. This cast runs only after every child was
      // found, so a wrong root type shows up as a ClassCastException, not as a missing-view error.
      return new FragmentMineBinding((ConstraintLayout) rootView, adViewContainer, gpCustomCenter,
          gpMineAd, gpVip, guideline, imageView2, ivAvatar, ivBecomeMember, ivCloseAd, ivCustomCenter,
          ivSetting, ivWatchAd, rlAvatar, tabWork, tvBecomeMember, tvCollect, tvCustom, tvEditInfo,
          tvExclusive, tvHomePoint, tvMineFaq, tvNickName, tvPublish, tvVipName, viewLineCollect,
          viewLinePublish, viewPager2);
    }
    // Reached only through a break, so id is always the last one looked up, which is the missing
    // one.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
