package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.dialog_production_evaluation. All ten child fields are non-null once
 * bind returns.
 */
public final class DialogProductionEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbDissatisfaction;

  /**
   * Both radio buttons are looked up on their own. bind checks only that they exist, not that they
   * sit inside rgEvaluation.
   */
  @NonNull
  public final RadioButton rbSatisfaction;

  @NonNull
  public final RadioGroup rgEvaluation;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final TextView tvDescriptionCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, so no instance with a partly filled set of views can be
   * built.
   */
  private DialogProductionEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDescription, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull RadioButton rbDissatisfaction, @NonNull RadioButton rbSatisfaction,
      @NonNull RadioGroup rgEvaluation, @NonNull RelativeLayout rlDescription,
      @NonNull TextView tvDescriptionCount, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.rbDissatisfaction = rbDissatisfaction;
    this.rbSatisfaction = rbSatisfaction;
    this.rgEvaluation = rgEvaluation;
    this.rlDescription = rlDescription;
    this.tvDescriptionCount = tvDescriptionCount;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductionEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, and its layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductionEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_production_evaluation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductionEvaluationBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // Ten lookups run in field order. The first null ends the block and skips the remaining ones.
    missingId: {
      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_dissatisfaction;
      RadioButton rbDissatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (rbDissatisfaction == null) {
        break missingId;
      }

      id = R.id.rb_satisfaction;
      RadioButton rbSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (rbSatisfaction == null) {
        break missingId;
      }

      id = R.id.rg_evaluation;
      // Declared types must match the layout. A view under this id that is not a RadioGroup fails
      // with ClassCastException here, not with the missing-view error.
      RadioGroup rgEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rgEvaluation == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_count;
      TextView tvDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new DialogProductionEvaluationBinding((ConstraintLayout) rootView, etDescription,
          ivClear, ivClose, rbDissatisfaction, rbSatisfaction, rgEvaluation, rlDescription,
          tvDescriptionCount, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
