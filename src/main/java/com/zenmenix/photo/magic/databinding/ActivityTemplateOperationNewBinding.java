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

import com.android.photo.magic.widget.TemplateView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_template_operation_new. Unlike the older operation layout it requires a
 * TemplateView and has no text-editing views.
 */
public final class ActivityTemplateOperationNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectComplete;

  @NonNull
  public final LinearLayout llModifyImage;

  @NonNull
  public final RelativeLayout rlChangeImage;

  @NonNull
  public final RecyclerView rvSelectImage;

  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvDownload;

  /**
   * Reached only from bind, after all eight children were found, so no argument is null.
   */
  private ActivityTemplateOperationNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectComplete,
      @NonNull LinearLayout llModifyImage, @NonNull RelativeLayout rlChangeImage,
      @NonNull RecyclerView rvSelectImage, @NonNull TemplateView templateView,
      @NonNull TextView tvChangeTitle, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectComplete = ivSelectComplete;
    this.llModifyImage = llModifyImage;
    this.rlChangeImage = rlChangeImage;
    this.rvSelectImage = rvSelectImage;
    this.templateView = templateView;
    this.tvChangeTitle = tvChangeTitle;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateOperationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateOperationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so the returned view is always this
    // layout's root.
    View root = inflater.inflate(R.layout.activity_template_operation_new, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateOperationNewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // The first null lookup breaks out with id set to that child's ID; later children are not
    // looked up.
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

      id = R.id.rl_change_image;
      RelativeLayout rlChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeImage == null) {
        break missingId;
      }

      id = R.id.rv_select_image;
      RecyclerView rvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectImage == null) {
        break missingId;
      }

      id = R.id.template_view;
      // The lookup is generic, so if template_view exists but is not a TemplateView, this
      // assignment throws ClassCastException instead of reporting a missing ID.
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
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

      // The root must be a RelativeLayout, or this cast throws after all lookups passed.
      return new ActivityTemplateOperationNewBinding((RelativeLayout) rootView, ivBack,
          ivSelectComplete, llModifyImage, rlChangeImage, rvSelectImage, templateView, tvChangeTitle,
          tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
