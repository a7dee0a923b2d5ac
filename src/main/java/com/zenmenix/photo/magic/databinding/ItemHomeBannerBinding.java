package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_home_banner: a RelativeLayout root and five required children, each set
 * once by bind and never reassigned.
 */
public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUseCount;

  @NonNull
  public final SimpleDraweeView sdvPreview;

  @NonNull
  public final TextView tvResourceDesc;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvResourceUse;

  private ItemHomeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llUseCount, @NonNull SimpleDraweeView sdvPreview,
      @NonNull TextView tvResourceDesc, @NonNull TextView tvResourceName,
      @NonNull TextView tvResourceUse) {
    this.rootView = rootView;
    this.llUseCount = llUseCount;
    this.sdvPreview = sdvPreview;
    this.tvResourceDesc = tvResourceDesc;
    this.tvResourceName = tvResourceName;
    this.tvResourceUse = tvResourceUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes the root's layout
    // params; any attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out names the first missing view in this
    // order.
    missingId: {
      id = R.id.ll_use_count;
      LinearLayout llUseCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUseCount == null) {
        break missingId;
      }

      id = R.id.sdv_preview;
      SimpleDraweeView sdvPreview = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sdvPreview == null) {
        break missingId;
      }

      id = R.id.tv_resource_desc;
      TextView tvResourceDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResourceDesc == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_resource_use;
      TextView tvResourceUse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResourceUse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemHomeBannerBinding((RelativeLayout) rootView, llUseCount, sdvPreview,
          tvResourceDesc, tvResourceName, tvResourceUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
