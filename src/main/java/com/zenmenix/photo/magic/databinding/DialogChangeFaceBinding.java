package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Holds the views of the dialog_change_face layout. Unlike the other dialogs here, its root is a
 * LinearLayout, so getRoot returns that type. It has paired female and male views.
 */
public final class DialogChangeFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangeFemale;

  @NonNull
  public final ImageView ivChangeMale;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeFaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangeFemale, @NonNull ImageView ivChangeMale,
      @NonNull ImageView ivClose, @NonNull ImageView ivFemale, @NonNull ImageView ivMale,
      @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChangeFemale = ivChangeFemale;
    this.ivChangeMale = ivChangeMale;
    this.ivClose = ivClose;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the root gets params from parent.
    // attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.dialog_change_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeFaceBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup lets the message name the exact view that broke the chain. For
    // example, if only ll_male is absent, seven lookups run and the seventh is reported.
    missingId: {
      id = R.id.iv_change_female;
      ImageView ivChangeFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeFemale == null) {
        break missingId;
      }

      id = R.id.iv_change_male;
      ImageView ivChangeMale = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMale == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new DialogChangeFaceBinding((LinearLayout) rootView, ivChangeFemale, ivChangeMale,
          ivClose, ivFemale, ivMale, llFemale, llMale, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
