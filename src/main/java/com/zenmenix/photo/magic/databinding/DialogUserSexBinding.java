package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binding for dialog_user_sex with fourteen required child views. A missing one makes bind throw,
 * so no field is ever null.
 */
public final class DialogUserSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivUnknow;

  @NonNull
  public final RelativeLayout rlFemale;

  @NonNull
  public final RelativeLayout rlMale;

  @NonNull
  public final RelativeLayout rlUnknow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnknow;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogUserSexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFemale,
      @NonNull ImageView ivMale, @NonNull ImageView ivUnknow, @NonNull RelativeLayout rlFemale,
      @NonNull RelativeLayout rlMale, @NonNull RelativeLayout rlUnknow, @NonNull TextView tvCancel,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull TextView tvUnknow, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivUnknow = ivUnknow;
    this.rlFemale = rlFemale;
    this.rlMale = rlMale;
    this.rlUnknow = rlUnknow;
    this.tvCancel = tvCancel;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvUnknow = tvUnknow;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. bind then runs on this root
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.dialog_user_sex, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSexBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Checks run in field order. With several views missing, only the first in this sequence is
      // reported, e.g. iv_female before iv_male.
      id = R.id.iv_female;
      // The lookup searches below the root, never the root itself, so an id placed on the root
      // would count as missing.
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.iv_unknow;
      ImageView ivUnknow = ViewBindings.findChildViewById(rootView, id);
      if (ivUnknow == null) {
        break missingId;
      }

      id = R.id.rl_female;
      RelativeLayout rlFemale = ViewBindings.findChildViewById(rootView, id);
      if (rlFemale == null) {
        break missingId;
      }

      id = R.id.rl_male;
      RelativeLayout rlMale = ViewBindings.findChildViewById(rootView, id);
      if (rlMale == null) {
        break missingId;
      }

      id = R.id.rl_unknow;
      RelativeLayout rlUnknow = ViewBindings.findChildViewById(rootView, id);
      if (rlUnknow == null) {
        break missingId;
      }

      // tv_cancel and tv_title also appear in other dialog bindings. Each lookup is scoped to this
      // root, so shared names do not clash.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unknow;
      TextView tvUnknow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnknow == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast comes last. A root that is not a RelativeLayout throws ClassCastException here
      // rather than the missing-view error.
      return new DialogUserSexBinding((RelativeLayout) rootView, ivFemale, ivMale, ivUnknow,
          rlFemale, rlMale, rlUnknow, tvCancel, tvFemale, tvMale, tvSure, tvTitle, tvUnknow, view1,
          view2);
    }
    // getResourceName gives the full name, package plus "id/" plus the entry, e.g. an entry of
    // view_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
