package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmenix.photo.magic.R;

/**
 * Binding for fragment_make_video_text. It has the same controls as the free variant without the
 * photo, music icon and AI audio views, but rlMusic is still required. All fields are non-null
 * once bind succeeds.
 */
public final class FragmentMakeVideoTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout llProduce;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlMusic;

  @NonNull
  public final RelativeLayout rlResolution;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final RelativeLayout rlVideoConfig;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSize;

  /**
   * Private; only bind calls it, after every lookup succeeded, so no null checks are done here.
   */
  private FragmentMakeVideoTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etDescription,
      @NonNull LinearLayout llProduce, @NonNull RelativeLayout rlDuration,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlHelp, @NonNull RelativeLayout rlMusic,
      @NonNull RelativeLayout rlResolution, @NonNull RelativeLayout rlSize,
      @NonNull RelativeLayout rlVideoConfig, @NonNull TextView tvDuration, @NonNull TextView tvHelp,
      @NonNull TextView tvPoint, @NonNull TextView tvProduce, @NonNull TextView tvResolution,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etDescription = etDescription;
    this.llProduce = llProduce;
    this.rlDuration = rlDuration;
    this.rlEdit = rlEdit;
    this.rlHelp = rlHelp;
    this.rlMusic = rlMusic;
    this.rlResolution = rlResolution;
    this.rlSize = rlSize;
    this.rlVideoConfig = rlVideoConfig;
    this.tvDuration = tvDuration;
    this.tvHelp = tvHelp;
    this.tvPoint = tvPoint;
    this.tvProduce = tvProduce;
    this.tvResolution = tvResolution;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as clRoot.
    return rootView;
  }

  @NonNull
  public static FragmentMakeVideoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so the caller must give
    // layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeVideoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching by hand keeps the returned view as the
    // inflated root, which bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_make_video_text, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order below and stop at the first missing view, whose id alone is reported.
   */
  @NonNull
  public static FragmentMakeVideoTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when views are also missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_description;
      // findChildViewById looks only below rootView, so the root's own id never matches.
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ll_produce;
      LinearLayout llProduce = ViewBindings.findChildViewById(rootView, id);
      if (llProduce == null) {
        break missingId;
      }

      id = R.id.rl_duration;
      RelativeLayout rlDuration = ViewBindings.findChildViewById(rootView, id);
      if (rlDuration == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      id = R.id.rl_music;
      RelativeLayout rlMusic = ViewBindings.findChildViewById(rootView, id);
      if (rlMusic == null) {
        break missingId;
      }

      id = R.id.rl_resolution;
      RelativeLayout rlResolution = ViewBindings.findChildViewById(rootView, id);
      if (rlResolution == null) {
        break missingId;
      }

      id = R.id.rl_size;
      RelativeLayout rlSize = ViewBindings.findChildViewById(rootView, id);
      if (rlSize == null) {
        break missingId;
      }

      id = R.id.rl_video_config;
      RelativeLayout rlVideoConfig = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoConfig == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      TextView tvProduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new FragmentMakeVideoTextBinding((ConstraintLayout) rootView, clRoot, etDescription,
          llProduce, rlDuration, rlEdit, rlHelp, rlMusic, rlResolution, rlSize, rlVideoConfig,
          tvDuration, tvHelp, tvPoint, tvProduce, tvResolution, tvSize);
    }
    // id holds the failed lookup. getResourceName turns it into the "package:id/entry" name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
