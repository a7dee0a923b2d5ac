package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Non-null references to the ten id'd views of activity_wechat_contack, with a RelativeLayout
 * root.
 */
public final class ActivityWechatContackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWechatImg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWechatContact;

  @NonNull
  public final SimpleDraweeView sdvCourse;

  @NonNull
  public final TextView tvGoWechat;

  @NonNull
  public final TextView tvSearchWechat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatContact;

  @NonNull
  public final TextView tvWechatName;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ActivityWechatContackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivWechatImg, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlWechatContact, @NonNull SimpleDraweeView sdvCourse,
      @NonNull TextView tvGoWechat, @NonNull TextView tvSearchWechat, @NonNull TextView tvTitle,
      @NonNull TextView tvWechatContact, @NonNull TextView tvWechatName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivWechatImg = ivWechatImg;
    this.rlTop = rlTop;
    this.rlWechatContact = rlWechatContact;
    this.sdvCourse = sdvCourse;
    this.tvGoWechat = tvGoWechat;
    this.tvSearchWechat = tvSearchWechat;
    this.tvTitle = tvTitle;
    this.tvWechatContact = tvWechatContact;
    this.tvWechatName = tvWechatName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatContackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatContackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params. Attach stays false, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_wechat_contack, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatContackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the first absent
    // view. Later views are not searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wechat_img;
      ImageView ivWechatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatImg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_wechat_contact;
      RelativeLayout rlWechatContact = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatContact == null) {
        break missingId;
      }

      // The view with this id must be a SimpleDraweeView or a subclass, or the assignment fails
      // with ClassCastException instead of a missing-view message.
      id = R.id.sdv_course;
      SimpleDraweeView sdvCourse = ViewBindings.findChildViewById(rootView, id);
      if (sdvCourse == null) {
        break missingId;
      }

      id = R.id.tv_go_wechat;
      TextView tvGoWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWechat == null) {
        break missingId;
      }

      id = R.id.tv_search_wechat;
      TextView tvSearchWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchWechat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_contact;
      TextView tvWechatContact = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatContact == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      return new ActivityWechatContackBinding((RelativeLayout) rootView, ivBack, ivWechatImg, rlTop,
          rlWechatContact, sdvCourse, tvGoWechat, tvSearchWechat, tvTitle, tvWechatContact,
          tvWechatName);
    }
    // Builds the message from the resource name, so the failure points at the layout entry instead
    // of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
