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

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of dialog_resource_report: three linear containers, six report entries, a submit
 * entry, a title and a close image. All twelve ids must resolve.
 */
public final class DialogResourceReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvReport1;

  @NonNull
  public final TextView tvReport2;

  @NonNull
  public final TextView tvReport3;

  @NonNull
  public final TextView tvReport4;

  @NonNull
  public final TextView tvReport5;

  @NonNull
  public final TextView tvReport6;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogResourceReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull TextView tvReport1, @NonNull TextView tvReport2,
      @NonNull TextView tvReport3, @NonNull TextView tvReport4, @NonNull TextView tvReport5,
      @NonNull TextView tvReport6, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvReport1 = tvReport1;
    this.tvReport2 = tvReport2;
    this.tvReport3 = tvReport3;
    this.tvReport4 = tvReport4;
    this.tvReport5 = tvReport5;
    this.tvReport6 = tvReport6;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResourceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes in the XML go unused until the
    // view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResourceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand so that root is the inflated view. With a null parent and
    // attachToParent true, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_resource_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResourceReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks follow field order. The first id with no matching child ends the block and is
    // reported, so later missing ids are not reported in the same failure.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv_report1;
      // A view under this id that is not a TextView fails the typed assignment with
      // ClassCastException instead of reaching the null check.
      TextView tvReport1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport1 == null) {
        break missingId;
      }

      id = R.id.tv_report2;
      TextView tvReport2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport2 == null) {
        break missingId;
      }

      id = R.id.tv_report3;
      TextView tvReport3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport3 == null) {
        break missingId;
      }

      id = R.id.tv_report4;
      TextView tvReport4 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport4 == null) {
        break missingId;
      }

      id = R.id.tv_report5;
      TextView tvReport5 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport5 == null) {
        break missingId;
      }

      id = R.id.tv_report6;
      TextView tvReport6 = ViewBindings.findChildViewById(rootView, id);
      if (tvReport6 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a ConstraintLayout throws here.
      return new DialogResourceReportBinding((ConstraintLayout) rootView, ivClose, ll1, ll2, ll3,
          tvReport1, tvReport2, tvReport3, tvReport4, tvReport5, tvReport6, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
