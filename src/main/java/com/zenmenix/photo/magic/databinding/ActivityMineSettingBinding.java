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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Typed handles to every view with an id in activity_mine_setting. Instances come only from bind,
 * which checks each view first, so every public field is non-null once an object exists.
 */
public final class ActivityMineSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout goFast;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLanguageSwitch;

  @NonNull
  public final ImageView ivTittle;

  @NonNull
  public final ImageView ivUserid;

  @NonNull
  public final RelativeLayout llAboutUs;

  @NonNull
  public final RelativeLayout llFeedback;

  @NonNull
  public final RelativeLayout llLanguageSwitch;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlDaily;

  @NonNull
  public final RelativeLayout rlTittle;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout saveGood;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVip;

  /**
   * Private so that no instance can hold a null view. Callers must go through inflate or bind.
   */
  private ActivityMineSettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout goFast,
      @NonNull ImageView ivAboutUs, @NonNull ImageView ivAccount, @NonNull ImageView ivBack,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivLanguageSwitch,
      @NonNull ImageView ivTittle, @NonNull ImageView ivUserid, @NonNull RelativeLayout llAboutUs,
      @NonNull RelativeLayout llFeedback, @NonNull RelativeLayout llLanguageSwitch,
      @NonNull RelativeLayout rlAccount, @NonNull RelativeLayout rlDaily,
      @NonNull RelativeLayout rlTittle, @NonNull RelativeLayout rlVersion,
      @NonNull RelativeLayout saveGood, @NonNull TextView tvContinue,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvUser, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.goFast = goFast;
    this.ivAboutUs = ivAboutUs;
    this.ivAccount = ivAccount;
    this.ivBack = ivBack;
    this.ivFeedback = ivFeedback;
    this.ivLanguageSwitch = ivLanguageSwitch;
    this.ivTittle = ivTittle;
    this.ivUserid = ivUserid;
    this.llAboutUs = llAboutUs;
    this.llFeedback = llFeedback;
    this.llLanguageSwitch = llLanguageSwitch;
    this.rlAccount = rlAccount;
    this.rlDaily = rlDaily;
    this.rlTittle = rlTittle;
    this.rlVersion = rlVersion;
    this.saveGood = saveGood;
    this.tvContinue = tvContinue;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvUser = tvUser;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching happens in the next step. If attachToParent is true while parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Always holds the id looked up last, so after a break it names the view that was not found.
    int id;
    // A break out of this labelled block skips construction and falls through to the error below.
    missingId: {
      id = R.id.go_fast;
      RelativeLayout goFast = ViewBindings.findChildViewById(rootView, id);
      if (goFast == null) {
        break missingId;
      }

      id = R.id.iv_about_us;
      ImageView ivAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutUs == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_language_switch;
      ImageView ivLanguageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageSwitch == null) {
        break missingId;
      }

      id = R.id.iv_tittle;
      ImageView ivTittle = ViewBindings.findChildViewById(rootView, id);
      if (ivTittle == null) {
        break missingId;
      }

      id = R.id.iv_userid;
      ImageView ivUserid = ViewBindings.findChildViewById(rootView, id);
      if (ivUserid == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      RelativeLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      RelativeLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_language_switch;
      RelativeLayout llLanguageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageSwitch == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rl_daily;
      RelativeLayout rlDaily = ViewBindings.findChildViewById(rootView, id);
      if (rlDaily == null) {
        break missingId;
      }

      id = R.id.rl_tittle;
      RelativeLayout rlTittle = ViewBindings.findChildViewById(rootView, id);
      if (rlTittle == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.save_good;
      RelativeLayout saveGood = ViewBindings.findChildViewById(rootView, id);
      if (saveGood == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityMineSettingBinding((LinearLayout) rootView, goFast, ivAboutUs, ivAccount,
          ivBack, ivFeedback, ivLanguageSwitch, ivTittle, ivUserid, llAboutUs, llFeedback,
          llLanguageSwitch, rlAccount, rlDaily, rlTittle, rlVersion, saveGood, tvContinue,
          tvCurrentVersion, tvUser, tvVip);
    }
    // The message uses the full resource name, such as package:id/entry, rather than the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
