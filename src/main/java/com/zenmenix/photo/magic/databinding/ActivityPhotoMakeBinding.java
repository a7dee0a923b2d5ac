package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the fifteen child views of the activity_photo_make layout plus its root. The RecyclerView
 * library must be present because bind casts to its view class.
 */
public final class ActivityPhotoMakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the divider may be any view class in the layout.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHideKeyboard;

  @NonNull
  public final LinearLayout llAiHelp;

  @NonNull
  public final LinearLayout llProduce;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvAiDescription;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TextView tvAiDescription;

  @NonNull
  public final TextView tvAiHelp;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvTitle;

  private ActivityPhotoMakeBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
      @NonNull EditText etDescription, @NonNull ImageView ivBack,
      @NonNull ImageView ivHideKeyboard, @NonNull LinearLayout llAiHelp,
      @NonNull LinearLayout llProduce, @NonNull RelativeLayout rlDescription,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvAiDescription,
      @NonNull RecyclerView rvTemplate, @NonNull TextView tvAiDescription,
      @NonNull TextView tvAiHelp, @NonNull TextView tvChange, @NonNull TextView tvProduce,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.etDescription = etDescription;
    this.ivBack = ivBack;
    this.ivHideKeyboard = ivHideKeyboard;
    this.llAiHelp = llAiHelp;
    this.llProduce = llProduce;
    this.rlDescription = rlDescription;
    this.rlTitle = rlTitle;
    this.rvAiDescription = rvAiDescription;
    this.rvTemplate = rvTemplate;
    this.tvAiDescription = tvAiDescription;
    this.tvAiHelp = tvAiHelp;
    this.tvChange = tvChange;
    this.tvProduce = tvProduce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_photo_make, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoMakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps to the throw below, with id naming the lookup that failed. Success returns
    // from inside the block and never reaches the throw.
    missingId: {
      id = R.id.divider1;
      // No cast here, so this lookup can fail only by returning null and never with
      // ClassCastException.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_description;
      // The other lookups cast their result. A view with this id but another type throws
      // ClassCastException instead of the missing-view error.
      EditText etDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hide_keyboard;
      ImageView ivHideKeyboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHideKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_ai_help;
      LinearLayout llAiHelp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAiHelp == null) {
        break missingId;
      }

      id = R.id.ll_produce;
      LinearLayout llProduce = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProduce == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_ai_description;
      RecyclerView rvAiDescription = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAiDescription == null) {
        break missingId;
      }

      id = R.id.rv_template;
      RecyclerView rvTemplate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_ai_description;
      TextView tvAiDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAiDescription == null) {
        break missingId;
      }

      id = R.id.tv_ai_help;
      TextView tvAiHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAiHelp == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of this layout. Binding a different view throws
      // ClassCastException here even after all children were found.
      return new ActivityPhotoMakeBinding((RelativeLayout) rootView, divider1, etDescription,
          ivBack, ivHideKeyboard, llAiHelp, llProduce, rlDescription, rlTitle, rvAiDescription,
          rvTemplate, tvAiDescription, tvAiHelp, tvChange, tvProduce, tvTitle);
    }
    // id is the last one assigned, which is the first in lookup order that came back null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
