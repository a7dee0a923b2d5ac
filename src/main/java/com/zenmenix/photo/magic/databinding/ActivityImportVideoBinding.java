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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Holds typed references to the views of the activity_import_video layout, whose root is a
 * LinearLayout.
 */
public final class ActivityImportVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final LinearLayout llImportDouyin;

  @NonNull
  public final LinearLayout llImportKuaishou;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after each view was found.
   */
  private ActivityImportVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleBack,
      @NonNull LinearLayout llImportDouyin, @NonNull LinearLayout llImportKuaishou,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.llImportDouyin = llImportDouyin;
    this.llImportKuaishou = llImportKuaishou;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Manual addView after inflating unattached means bind gets the inflated root, never the parent.
   * It also means a null parent with attachToParent true throws.
   */
  @NonNull
  public static ActivityImportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_import_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched among rootView's descendants. The first one not found ends the block and
   * is reported by name.
   */
  @NonNull
  public static ActivityImportVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.ll_import_douyin;
      LinearLayout llImportDouyin = ViewBindings.findChildViewById(rootView, id);
      if (llImportDouyin == null) {
        break missingId;
      }

      id = R.id.ll_import_kuaishou;
      LinearLayout llImportKuaishou = ViewBindings.findChildViewById(rootView, id);
      if (llImportKuaishou == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout, matching the type getRoot
      // returns.
      return new ActivityImportVideoBinding((LinearLayout) rootView, ivTitleBack, llImportDouyin,
          llImportKuaishou, rlTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
