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
 * Holds the views of dialog_select_rap. Each field is set once in the constructor, so a binding
 * stays tied to the view tree it was built from.
 */
public final class DialogSelectRapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRightImage;

  @NonNull
  public final LinearLayout rlErrorText;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRightTip;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadVideo;

  private DialogSelectRapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llRightImage, @NonNull LinearLayout rlErrorText,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvRemind, @NonNull TextView tvRightTip,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTitle, @NonNull TextView tvUploadVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llRightImage = llRightImage;
    this.rlErrorText = rlErrorText;
    this.tvErrorTitle = tvErrorTitle;
    this.tvRemind = tvRemind;
    this.tvRightTip = tvRightTip;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.tvUploadVideo = tvUploadVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no LayoutParams until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done
    // separately, so the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_select_rap, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each lookup sets id before the null test, so a break leaves id naming the first missing view
    // in this order.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_right_image;
      LinearLayout llRightImage = ViewBindings.findChildViewById(rootView, id);
      if (llRightImage == null) {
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

      id = R.id.tv_upload_video;
      TextView tvUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root of another type throws
      // ClassCastException rather than the missing-view error.
      return new DialogSelectRapBinding((ConstraintLayout) rootView, ivClose, llRightImage,
          rlErrorText, tvErrorTitle, tvRemind, tvRightTip, tvRightTitle, tvTitle, tvUploadVideo);
    }
    // Reached only by a break, so id always holds a real R.id value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
