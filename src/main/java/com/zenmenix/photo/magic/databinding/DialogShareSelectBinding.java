package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Views of dialog_share_select, whose root is a LinearLayout. getRoot returns that type, so
 * callers need no cast.
 */
public final class DialogShareSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvShareDownload;

  @NonNull
  public final TextView tvShareFb;

  @NonNull
  public final TextView tvShareFeedback;

  @NonNull
  public final TextView tvShareInstagram;

  @NonNull
  public final TextView tvShareReport;

  @NonNull
  public final TextView tvShareTt;

  @NonNull
  public final TextView tvShareWhats;

  @NonNull
  public final TextView tvTitle;

  private DialogShareSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvShareDownload, @NonNull TextView tvShareFb,
      @NonNull TextView tvShareFeedback, @NonNull TextView tvShareInstagram,
      @NonNull TextView tvShareReport, @NonNull TextView tvShareTt, @NonNull TextView tvShareWhats,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvShareDownload = tvShareDownload;
    this.tvShareFb = tvShareFb;
    this.tvShareFeedback = tvShareFeedback;
    this.tvShareInstagram = tvShareInstagram;
    this.tvShareReport = tvShareReport;
    this.tvShareTt = tvShareTt;
    this.tvShareWhats = tvShareWhats;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until it is put
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.dialog_share_select, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups stop at the first null, so only one missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_share_download;
      TextView tvShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_fb;
      TextView tvShareFb = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFb == null) {
        break missingId;
      }

      id = R.id.tv_share_feedback;
      TextView tvShareFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFeedback == null) {
        break missingId;
      }

      id = R.id.tv_share_instagram;
      TextView tvShareInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvShareInstagram == null) {
        break missingId;
      }

      id = R.id.tv_share_report;
      TextView tvShareReport = ViewBindings.findChildViewById(rootView, id);
      if (tvShareReport == null) {
        break missingId;
      }

      id = R.id.tv_share_tt;
      TextView tvShareTt = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTt == null) {
        break missingId;
      }

      id = R.id.tv_share_whats;
      TextView tvShareWhats = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWhats == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all nine
      // children were found.
      return new DialogShareSelectBinding((LinearLayout) rootView, ivClose, tvShareDownload,
          tvShareFb, tvShareFeedback, tvShareInstagram, tvShareReport, tvShareTt, tvShareWhats,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
