package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Holds the views of layout_head_search. Every field is set once in bind and is non-null
 * afterwards.
 */
public final class LayoutHeadSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final ImageView ivUpdateIcon;

  @NonNull
  public final LinearLayout llHeadSearch;

  @NonNull
  public final TextView tvSearch;

  private LayoutHeadSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearchCancel,
      @NonNull ImageView ivUpdateIcon, @NonNull LinearLayout llHeadSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearchCancel = ivSearchCancel;
    this.ivUpdateIcon = ivUpdateIcon;
    this.llHeadSearch = llHeadSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as the source of layout params, so the returned view is
    // the search bar itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_head_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadSearchBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order and the block is left at the first null, so only the
    // earliest missing id is reported.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_cancel;
      ImageView ivSearchCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCancel == null) {
        break missingId;
      }

      id = R.id.iv_update_icon;
      ImageView ivUpdateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateIcon == null) {
        break missingId;
      }

      // llHeadSearch is the root cast, not a child lookup, so id is not updated. A root of another
      // type throws ClassCastException here rather than the missing-view error.
      LinearLayout llHeadSearch = (LinearLayout) rootView;

      id = R.id.tv_search;
      TextView tvSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new LayoutHeadSearchBinding((LinearLayout) rootView, etSearch, ivBack, ivSearchCancel,
          ivUpdateIcon, llHeadSearch, tvSearch);
    }
    // id holds the lookup that came back null; its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
