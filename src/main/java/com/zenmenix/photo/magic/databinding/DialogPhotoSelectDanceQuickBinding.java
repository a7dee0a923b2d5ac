package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Typed handle on the views of dialog_photo_select_dance_quick. R.id values are shared by all
 * layouts, so each ID listed in bind() resolves only if this particular layout declares a view
 * with it. Fields are non-null for any instance.
 */
public final class DialogPhotoSelectDanceQuickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRightImage;

  @NonNull
  public final LinearLayout rlErrorNoticeImage;

  @NonNull
  public final LinearLayout rlErrorText;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvGetIt;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRightTip;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogPhotoSelectDanceQuickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRightImage,
      @NonNull LinearLayout rlErrorNoticeImage, @NonNull LinearLayout rlErrorText,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvGetIt, @NonNull TextView tvRemind,
      @NonNull TextView tvRightTip, @NonNull TextView tvRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRightImage = llRightImage;
    this.rlErrorNoticeImage = rlErrorNoticeImage;
    this.rlErrorText = rlErrorText;
    this.tvErrorTitle = tvErrorTitle;
    this.tvGetIt = tvGetIt;
    this.tvRemind = tvRemind;
    this.tvRightTip = tvRightTip;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSelectDanceQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are dropped. Whoever adds the view
    // must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSelectDanceQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new view rather than the
    // parent. bind() needs that view as its root.
    View root = inflater.inflate(R.layout.dialog_photo_select_dance_quick, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSelectDanceQuickBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      // Only descendants of rootView are searched, so the root's own ID never matches.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_right_image;
      LinearLayout llRightImage = ViewBindings.findChildViewById(rootView, id);
      if (llRightImage == null) {
        break missingId;
      }

      id = R.id.rl_error_notice_image;
      LinearLayout rlErrorNoticeImage = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorNoticeImage == null) {
        break missingId;
      }

      id = R.id.rl_error_text;
      LinearLayout rlErrorText = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorText == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_it;
      TextView tvGetIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGetIt == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_right_tip;
      TextView tvRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTip == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new DialogPhotoSelectDanceQuickBinding((ConstraintLayout) rootView, ivClose,
          llRightImage, rlErrorNoticeImage, rlErrorText, tvErrorTitle, tvGetIt, tvRemind,
          tvRightTip, tvRightTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing. A layout missing any listed child yields no instance, only this
    // exception naming the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
