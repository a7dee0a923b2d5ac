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

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_template_operation. Only bind creates instances, so every field
 * below is non-null once the object exists.
 */
public final class ActivityTemplateOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectComplete;

  @NonNull
  public final LinearLayout llModifyImage;

  @NonNull
  public final LinearLayout llModifyText;

  @NonNull
  public final RelativeLayout rlChangeImage;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RecyclerView rvModifyText;

  @NonNull
  public final RecyclerView rvSelectImage;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvDownload;

  /**
   * Private so that bind is the only way in, and it checks every child before calling this.
   */
  private ActivityTemplateOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectComplete,
      @NonNull LinearLayout llModifyImage, @NonNull LinearLayout llModifyText,
      @NonNull RelativeLayout rlChangeImage, @NonNull RelativeLayout rlGroup,
      @NonNull RecyclerView rvModifyText, @NonNull RecyclerView rvSelectImage,
      @NonNull TextView tvChangeTitle, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectComplete = ivSelectComplete;
    this.llModifyImage = llModifyImage;
    this.llModifyText = llModifyText;
    this.rlChangeImage = rlChangeImage;
    this.rlGroup = rlGroup;
    this.rvModifyText = rvModifyText;
    this.rvSelectImage = rvSelectImage;
    this.tvChangeTitle = tvChangeTitle;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params are generated for it. Attaching waits for the next step,
    // so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_template_operation, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateOperationBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Any missing child jumps straight to the throw, with id still holding the one that failed.
    // When several are missing, this check order decides which is named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_complete;
      ImageView ivSelectComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectComplete == null) {
        break missingId;
      }

      id = R.id.ll_modify_image;
      LinearLayout llModifyImage = ViewBindings.findChildViewById(rootView, id);
      if (llModifyImage == null) {
        break missingId;
      }

      id = R.id.ll_modify_text;
      LinearLayout llModifyText = ViewBindings.findChildViewById(rootView, id);
      if (llModifyText == null) {
        break missingId;
      }

      id = R.id.rl_change_image;
      RelativeLayout rlChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeImage == null) {
        break missingId;
      }

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rv_modify_text;
      RecyclerView rvModifyText = ViewBindings.findChildViewById(rootView, id);
      if (rvModifyText == null) {
        break missingId;
      }

      id = R.id.rv_select_image;
      RecyclerView rvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_change_title;
      TextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The cast runs only after every child is found. It throws if the layout root is not a
      // RelativeLayout.
      return new ActivityTemplateOperationBinding((RelativeLayout) rootView, ivBack,
          ivSelectComplete, llModifyImage, llModifyText, rlChangeImage, rlGroup, rvModifyText,
          rvSelectImage, tvChangeTitle, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
