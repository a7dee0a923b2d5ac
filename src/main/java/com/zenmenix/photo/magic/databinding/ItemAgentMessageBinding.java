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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binding for item_agent_message with fifteen required child views. Its root is a LinearLayout,
 * unlike most item bindings here, which use RelativeLayout.
 */
public final class ItemAgentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView ivHint1;

  @NonNull
  public final ImageView ivHint2;

  @NonNull
  public final ImageView ivResourceCover;

  @NonNull
  public final ImageView ivResultCover;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusDone;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final RelativeLayout rlFinalResult;

  @NonNull
  public final RelativeLayout rlResource;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStepDesc;

  private ItemAgentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull ImageView ivHint1, @NonNull ImageView ivHint2,
      @NonNull ImageView ivResourceCover, @NonNull ImageView ivResultCover,
      @NonNull ImageView ivStatus, @NonNull ImageView ivStatusDone, @NonNull ImageView ivStep,
      @NonNull LinearLayout llMessage, @NonNull RelativeLayout rlFinalResult,
      @NonNull RelativeLayout rlResource, @NonNull RecyclerView rvResult,
      @NonNull TextView tvComplete, @NonNull TextView tvMessage, @NonNull TextView tvStepDesc) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.ivHint1 = ivHint1;
    this.ivHint2 = ivHint2;
    this.ivResourceCover = ivResourceCover;
    this.ivResultCover = ivResultCover;
    this.ivStatus = ivStatus;
    this.ivStatusDone = ivStatusDone;
    this.ivStep = ivStep;
    this.llMessage = llMessage;
    this.rlFinalResult = rlFinalResult;
    this.rlResource = rlResource;
    this.rvResult = rvResult;
    this.tvComplete = tvComplete;
    this.tvMessage = tvMessage;
    this.tvStepDesc = tvStepDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params. As a RecyclerView item it
    // must keep attachToParent false, because RecyclerView adds item views itself and a view that
    // already has a parent cannot be added again.
    View root = inflater.inflate(R.layout.item_agent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Fifteen lookups run in constructor-argument order. The first null leaves the block and only
    // its id is reported, so later missing views stay hidden until that one is restored.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.iv_hint1;
      ImageView ivHint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint1 == null) {
        break missingId;
      }

      id = R.id.iv_hint2;
      ImageView ivHint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHint2 == null) {
        break missingId;
      }

      id = R.id.iv_resource_cover;
      ImageView ivResourceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivResourceCover == null) {
        break missingId;
      }

      id = R.id.iv_result_cover;
      ImageView ivResultCover = ViewBindings.findChildViewById(rootView, id);
      if (ivResultCover == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status_done;
      ImageView ivStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDone == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      // llMessage is found among the children, so it is a different view from the root
      // LinearLayout.
      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.rl_final_result;
      RelativeLayout rlFinalResult = ViewBindings.findChildViewById(rootView, id);
      if (rlFinalResult == null) {
        break missingId;
      }

      id = R.id.rl_resource;
      RelativeLayout rlResource = ViewBindings.findChildViewById(rootView, id);
      if (rlResource == null) {
        break missingId;
      }

      // rvResult is only located here, not configured. The caller must set its layout manager and
      // adapter before it shows any items.
      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      TextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAgentMessageBinding((LinearLayout) rootView, avatarImageView, ivHint1, ivHint2,
          ivResourceCover, ivResultCover, ivStatus, ivStatusDone, ivStep, llMessage, rlFinalResult,
          rlResource, rvResult, tvComplete, tvMessage, tvStepDesc);
    }
    // The message names the missing view as package, type and entry, which identifies the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
