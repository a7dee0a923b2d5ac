package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Holds typed references to every view of the activity_hug_make layout. All of them are looked up
 * once in bind, so callers never search by id again.
 */
public final class ActivityHugMakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClosePhoto;

  @NonNull
  public final ImageView ivHideKeyboard;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ConstraintLayout layoutPhoto;

  @NonNull
  public final ConstraintLayout layoutProduce;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityHugMakeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDescription,
      @NonNull ImageView ivBack, @NonNull ImageView ivClosePhoto, @NonNull ImageView ivHideKeyboard,
      @NonNull ImageView ivPhoto, @NonNull ConstraintLayout layoutPhoto,
      @NonNull ConstraintLayout layoutProduce, @NonNull RelativeLayout rlDescription,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAddPhoto, @NonNull TextView tvLimit, @NonNull TextView tvProduce,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.ivBack = ivBack;
    this.ivClosePhoto = ivClosePhoto;
    this.ivHideKeyboard = ivHideKeyboard;
    this.ivPhoto = ivPhoto;
    this.layoutPhoto = layoutPhoto;
    this.layoutProduce = layoutProduce;
    this.rlDescription = rlDescription;
    this.rlPhoto = rlPhoto;
    this.rlTitle = rlTitle;
    this.tvAddPhoto = tvAddPhoto;
    this.tvLimit = tvLimit;
    this.tvProduce = tvProduce;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as the layout's top-level RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element get no LayoutParams until the view
   * is added to a container.
   */
  @NonNull
  public static ActivityHugMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityHugMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still builds LayoutParams from it. Attaching
    // separately keeps bind working on the new root; inflating with attach on would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_hug_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either every view below is found among rootView's descendants by id, or this throws. A partly
   * filled binding is never returned.
   */
  @NonNull
  public static ActivityHugMakeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The lookup order only decides which id is reported when several views are missing.
    missingId: {
      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_photo;
      ImageView ivClosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePhoto == null) {
        break missingId;
      }

      id = R.id.iv_hide_keyboard;
      ImageView ivHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivHideKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_photo;
      ConstraintLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layout_produce;
      ConstraintLayout layoutProduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduce == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_photo;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after every
      // child was found.
      return new ActivityHugMakeBinding((RelativeLayout) rootView, etDescription, ivBack,
          ivClosePhoto, ivHideKeyboard, ivPhoto, layoutPhoto, layoutProduce, rlDescription,
          rlPhoto, rlTitle, tvAddPhoto, tvLimit, tvProduce, tvTitle);
    }
    // The name has the form package:id/entry, such as ...:id/tv_limit, so the message points at
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
