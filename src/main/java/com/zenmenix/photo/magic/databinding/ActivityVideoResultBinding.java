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
import androidx.cardview.widget.CardView;

import com.zenmenix.photo.magic.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Non-null references to the id'd views of activity_video_result. An instance exists only when all
 * fourteen, including videoView, were found.
 */
public final class ActivityVideoResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProductionPreview;

  @NonNull
  public final ImageView ivShareFb;

  @NonNull
  public final ImageView ivShareTt;

  @NonNull
  public final ImageView ivWatermark;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TXCloudVideoView videoView;

  private ActivityVideoResultBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvPreview,
      @NonNull ImageView ivBack, @NonNull ImageView ivProductionPreview,
      @NonNull ImageView ivShareFb, @NonNull ImageView ivShareTt, @NonNull ImageView ivWatermark,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rlDownload,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvDownload, @NonNull TextView tvPoint,
      @NonNull TextView tvReport, @NonNull TextView tvShare, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.cvPreview = cvPreview;
    this.ivBack = ivBack;
    this.ivProductionPreview = ivProductionPreview;
    this.ivShareFb = ivShareFb;
    this.ivShareTt = ivShareTt;
    this.ivWatermark = ivWatermark;
    this.llShare = llShare;
    this.rlDownload = rlDownload;
    this.rlTitle = rlTitle;
    this.tvDownload = tvDownload;
    this.tvPoint = tvPoint;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and attach stays false, so bind receives the layout
    // root. addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_video_result, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Checks run top to bottom, and the first absent view ends the block. Views after it are not
    // looked up at all.
    missingId: {
      id = R.id.cv_preview;
      CardView cvPreview = ViewBindings.findChildViewById(rootView, id);
      if (cvPreview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_production_preview;
      ImageView ivProductionPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivProductionPreview == null) {
        break missingId;
      }

      id = R.id.iv_share_fb;
      ImageView ivShareFb = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFb == null) {
        break missingId;
      }

      id = R.id.iv_share_tt;
      ImageView ivShareTt = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTt == null) {
        break missingId;
      }

      id = R.id.iv_watermark;
      ImageView ivWatermark = ViewBindings.findChildViewById(rootView, id);
      if (ivWatermark == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.videoView;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout throws ClassCastException here, after all
      // lookups succeeded.
      return new ActivityVideoResultBinding((RelativeLayout) rootView, cvPreview, ivBack,
          ivProductionPreview, ivShareFb, ivShareTt, ivWatermark, llShare, rlDownload, rlTitle,
          tvDownload, tvPoint, tvReport, tvShare, videoView);
    }
    // id still holds the value set just before the failing break, so the exception names the view
    // that was not found rather than the last one listed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
