package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of dialog_duration_choose. Each of the two duration options has an ImageView and
 * a RelativeLayout container, bound as separate fields.
 */
public final class DialogDurationChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDuration1;

  @NonNull
  public final ImageView ivDuration2;

  @NonNull
  public final RelativeLayout rlDuration1;

  @NonNull
  public final RelativeLayout rlDuration2;

  @NonNull
  public final TextView tvTitle;

  private DialogDurationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDuration1, @NonNull ImageView ivDuration2,
      @NonNull RelativeLayout rlDuration1, @NonNull RelativeLayout rlDuration2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDuration1 = ivDuration1;
    this.ivDuration2 = ivDuration2;
    this.rlDuration1 = rlDuration1;
    this.rlDuration2 = rlDuration2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDurationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDurationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root. The attach step stays separate so bind always
    // sees that root.
    View root = inflater.inflate(R.layout.dialog_duration_choose, parent, false);
    // Calling with true and a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDurationChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Ids are checked in alphabetical order of name, not layout order. If rl_duration_2 and
    // tv_title are both missing, only rl_duration_2 is named.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_duration_1;
      ImageView ivDuration1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDuration1 == null) {
        break missingId;
      }

      id = R.id.iv_duration_2;
      ImageView ivDuration2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDuration2 == null) {
        break missingId;
      }

      id = R.id.rl_duration_1;
      // The view with id rl_duration_1 must be a RelativeLayout. Changing it to another container
      // type in the layout breaks this cast.
      RelativeLayout rlDuration1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDuration1 == null) {
        break missingId;
      }

      id = R.id.rl_duration_2;
      RelativeLayout rlDuration2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDuration2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogDurationChooseBinding((ConstraintLayout) rootView, ivClose, ivDuration1,
          ivDuration2, rlDuration1, rlDuration2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
