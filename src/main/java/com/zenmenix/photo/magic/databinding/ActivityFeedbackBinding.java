package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed holder for activity_feedback: a ConstraintLayout root plus seventeen required child views.
 * Any absent view makes bind throw, so none of these fields is ever null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final FrameLayout flBottomContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContactClear;

  /**
   * The cast in bind follows this field type, not the ll prefix, so the layout must declare this
   * view as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llContact;

  @NonNull
  public final LinearLayout llContactButton;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final TextView tvContactButton;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvServerEmail;

  @NonNull
  public final TextView tvServerEmailTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDetail;

  /**
   * Six parameters are TextViews and several others share a type, so swapping two arguments still
   * compiles but binds the wrong views. Keep the order in step with the call in bind.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContact, @NonNull EditText etFeedbackContent,
      @NonNull FrameLayout flBottomContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivContactClear, @NonNull ConstraintLayout llContact,
      @NonNull LinearLayout llContactButton, @NonNull RelativeLayout rlFaq,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvFaq,
      @NonNull TextView tvContactButton, @NonNull TextView tvFaq, @NonNull TextView tvServerEmail,
      @NonNull TextView tvServerEmailTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDetail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.etFeedbackContent = etFeedbackContent;
    this.flBottomContainer = flBottomContainer;
    this.ivBack = ivBack;
    this.ivContactClear = ivContactClear;
    this.llContact = llContact;
    this.llContactButton = llContactButton;
    this.rlFaq = rlFaq;
    this.rlTop = rlTop;
    this.rvFaq = rvFaq;
    this.tvContactButton = tvContactButton;
    this.tvFaq = tvFaq;
    this.tvServerEmail = tvServerEmail;
    this.tvServerEmailTip = tvServerEmailTip;
    this.tvTitle = tvTitle;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added only when attachToParent is true. That case needs a
   * non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Lookups go in field order and stop at the first null, so if several views are absent only
    // the earliest is reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      EditText etFeedbackContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.fl_bottom_container;
      FrameLayout flBottomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBottomContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_contact_clear;
      ImageView ivContactClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContactClear == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      ConstraintLayout llContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_contact_button;
      LinearLayout llContactButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContactButton == null) {
        break missingId;
      }

      id = R.id.rl_faq;
      RelativeLayout rlFaq = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFaq == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_faq;
      RecyclerView rvFaq = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.tv_contact_button;
      TextView tvContactButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactButton == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      TextView tvFaq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_server_email;
      TextView tvServerEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServerEmail == null) {
        break missingId;
      }

      id = R.id.tv_server_email_tip;
      TextView tvServerEmailTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServerEmailTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_detail;
      TextView tvTitleDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The root cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnSubmit, etContact,
          etFeedbackContent, flBottomContainer, ivBack, ivContactClear, llContact, llContactButton,
          rlFaq, rlTop, rvFaq, tvContactButton, tvFaq, tvServerEmail, tvServerEmailTip, tvTitle,
          tvTitleDetail);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
