package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Holds direct references to the views of fragment_make_video_free, so callers skip repeated id
 * lookups. Every field is non-null because bind refuses to build an instance while any listed view
 * is absent.
 */
public final class FragmentMakeVideoFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPhoto1;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivChangePhoto1;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final LinearLayout llProduce;

  @NonNull
  public final RelativeLayout rlAiAudio;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlMusic;

  @NonNull
  public final RelativeLayout rlPhoto1;

  @NonNull
  public final RelativeLayout rlResolution;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final RelativeLayout rlVideoConfig;

  @NonNull
  public final TextView tvAddPhoto1;

  @NonNull
  public final TextView tvAudio;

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
   * Private and unchecked: only bind calls it, after every lookup has succeeded, which is what
   * keeps the non-null annotations true.
   */
  private FragmentMakeVideoFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPhoto1, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etDescription, @NonNull ImageView ivChangePhoto1,
      @NonNull ImageView ivMusic, @NonNull ImageView ivPhoto1, @NonNull LinearLayout llProduce,
      @NonNull RelativeLayout rlAiAudio, @NonNull RelativeLayout rlDuration,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlHelp,
      @NonNull RelativeLayout rlMusic, @NonNull RelativeLayout rlPhoto1,
      @NonNull RelativeLayout rlResolution, @NonNull RelativeLayout rlSize,
      @NonNull RelativeLayout rlVideoConfig, @NonNull TextView tvAddPhoto1,
      @NonNull TextView tvAudio, @NonNull TextView tvDuration, @NonNull TextView tvHelp,
      @NonNull TextView tvPoint, @NonNull TextView tvProduce, @NonNull TextView tvResolution,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.addPhoto1 = addPhoto1;
    this.clRoot = clRoot;
    this.etDescription = etDescription;
    this.ivChangePhoto1 = ivChangePhoto1;
    this.ivMusic = ivMusic;
    this.ivPhoto1 = ivPhoto1;
    this.llProduce = llProduce;
    this.rlAiAudio = rlAiAudio;
    this.rlDuration = rlDuration;
    this.rlEdit = rlEdit;
    this.rlHelp = rlHelp;
    this.rlMusic = rlMusic;
    this.rlPhoto1 = rlPhoto1;
    this.rlResolution = rlResolution;
    this.rlSize = rlSize;
    this.rlVideoConfig = rlVideoConfig;
    this.tvAddPhoto1 = tvAddPhoto1;
    this.tvAudio = tvAudio;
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
    // Same object as clRoot, because the layout's root view is also bound as clRoot.
    return rootView;
  }

  @NonNull
  public static FragmentMakeVideoFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeVideoFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it. Attaching is
    // left false and done by hand so inflate returns the inflated root, not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_make_video_free, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required view that is missing, in the order below, so only one id is
   * reported even if several are absent. rootView must be the layout's ConstraintLayout root.
   */
  @NonNull
  public static FragmentMakeVideoFreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_photo1;
      // findChildViewById searches below rootView, so an id carried only by the root itself is
      // never matched.
      ImageView addPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto1 == null) {
        break missingId;
      }

      // This cast comes after the add_photo1 lookup. A wrong root type with add_photo1 also
      // missing therefore reports the missing id instead of a ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.iv_change_photo1;
      ImageView ivChangePhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ll_produce;
      LinearLayout llProduce = ViewBindings.findChildViewById(rootView, id);
      if (llProduce == null) {
        break missingId;
      }

      id = R.id.rl_ai_audio;
      RelativeLayout rlAiAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAiAudio == null) {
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

      id = R.id.rl_photo1;
      RelativeLayout rlPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto1 == null) {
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

      id = R.id.tv_add_photo1;
      TextView tvAddPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto1 == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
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

      // This repeats the earlier cast on the same object, so rootView and clRoot end up identical.
      return new FragmentMakeVideoFreeBinding((ConstraintLayout) rootView, addPhoto1, clRoot,
          etDescription, ivChangePhoto1, ivMusic, ivPhoto1, llProduce, rlAiAudio, rlDuration,
          rlEdit, rlHelp, rlMusic, rlPhoto1, rlResolution, rlSize, rlVideoConfig, tvAddPhoto1,
          tvAudio, tvDuration, tvHelp, tvPoint, tvProduce, tvResolution, tvSize);
    }
    // id still holds the lookup that failed. getResourceName turns it into the full
    // "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
