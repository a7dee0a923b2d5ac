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
 * Holds the eighteen child views of activity_customer plus its RelativeLayout root. The fields are
 * final and non-null, because an instance exists only after every lookup has returned a view.
 */
public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomerFeedback;

  @NonNull
  public final ImageView ivCustomerMobile;

  @NonNull
  public final LinearLayout llContactQqWechat;

  @NonNull
  public final RelativeLayout rlCallCustomerPhone;

  @NonNull
  public final RelativeLayout rlCustomerFeedback;

  @NonNull
  public final RelativeLayout rlQqContact;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWechatContact;

  @NonNull
  public final TextView tvCustomerFeedback;

  @NonNull
  public final TextView tvCustomerMobile;

  @NonNull
  public final TextView tvCustomerMobileTitle;

  @NonNull
  public final TextView tvQqContact;

  @NonNull
  public final TextView tvQuickAnswer;

  @NonNull
  public final TextView tvSearchWechat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatContact;

  @NonNull
  public final TextView tvWechatName;

  /**
   * Argument order must match the field list exactly; many arguments share a type, so a swap would
   * still compile but bind the wrong view.
   */
  private ActivityCustomerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCustomerFeedback, @NonNull ImageView ivCustomerMobile,
      @NonNull LinearLayout llContactQqWechat, @NonNull RelativeLayout rlCallCustomerPhone,
      @NonNull RelativeLayout rlCustomerFeedback, @NonNull RelativeLayout rlQqContact,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlWechatContact,
      @NonNull TextView tvCustomerFeedback, @NonNull TextView tvCustomerMobile,
      @NonNull TextView tvCustomerMobileTitle, @NonNull TextView tvQqContact,
      @NonNull TextView tvQuickAnswer, @NonNull TextView tvSearchWechat, @NonNull TextView tvTitle,
      @NonNull TextView tvWechatContact, @NonNull TextView tvWechatName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCustomerFeedback = ivCustomerFeedback;
    this.ivCustomerMobile = ivCustomerMobile;
    this.llContactQqWechat = llContactQqWechat;
    this.rlCallCustomerPhone = rlCallCustomerPhone;
    this.rlCustomerFeedback = rlCustomerFeedback;
    this.rlQqContact = rlQqContact;
    this.rlTop = rlTop;
    this.rlWechatContact = rlWechatContact;
    this.tvCustomerFeedback = tvCustomerFeedback;
    this.tvCustomerMobile = tvCustomerMobile;
    this.tvCustomerMobileTitle = tvCustomerMobileTitle;
    this.tvQqContact = tvQqContact;
    this.tvQuickAnswer = tvQuickAnswer;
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
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes, since there is no parent
    // type to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root. That keeps bind working
    // on it even when it is later added to parent.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    // parent must not be null here; the @Nullable annotation only holds when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // All eighteen views are required. A layout variant that omits any of them, for example only
    // one of the two contact rows, makes bind throw instead of returning a partial binding. Only
    // the first missing id in this order is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_customer_feedback;
      ImageView ivCustomerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerFeedback == null) {
        break missingId;
      }

      id = R.id.iv_customer_mobile;
      ImageView ivCustomerMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerMobile == null) {
        break missingId;
      }

      id = R.id.ll_contact_qq_wechat;
      LinearLayout llContactQqWechat = ViewBindings.findChildViewById(rootView, id);
      if (llContactQqWechat == null) {
        break missingId;
      }

      id = R.id.rl_call_customer_phone;
      RelativeLayout rlCallCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlCallCustomerPhone == null) {
        break missingId;
      }

      id = R.id.rl_customer_feedback;
      RelativeLayout rlCustomerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerFeedback == null) {
        break missingId;
      }

      id = R.id.rl_qq_contact;
      RelativeLayout rlQqContact = ViewBindings.findChildViewById(rootView, id);
      if (rlQqContact == null) {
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

      id = R.id.tv_customer_feedback;
      TextView tvCustomerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerFeedback == null) {
        break missingId;
      }

      id = R.id.tv_customer_mobile;
      TextView tvCustomerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerMobile == null) {
        break missingId;
      }

      id = R.id.tv_customer_mobile_title;
      TextView tvCustomerMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_qq_contact;
      TextView tvQqContact = ViewBindings.findChildViewById(rootView, id);
      if (tvQqContact == null) {
        break missingId;
      }

      id = R.id.tv_quick_answer;
      TextView tvQuickAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickAnswer == null) {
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

      // This call is reached only when every view was found. The cast then requires the root to be
      // a RelativeLayout, or it throws ClassCastException.
      return new ActivityCustomerBinding((RelativeLayout) rootView, ivBack, ivCustomerFeedback,
          ivCustomerMobile, llContactQqWechat, rlCallCustomerPhone, rlCustomerFeedback, rlQqContact,
          rlTop, rlWechatContact, tvCustomerFeedback, tvCustomerMobile, tvCustomerMobileTitle,
          tvQqContact, tvQuickAnswer, tvSearchWechat, tvTitle, tvWechatContact, tvWechatName);
    }
    // id still holds the failed lookup, so the exception names that view's resource, not the last
    // one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
