/*
 * Holds the glow waiting layout: back icon, original image, an animated drawee view, a round
 * progress with text and a description line. Callers get an instance through inflate or bind. bind
 * fetches the five views by id in turn and produces a binding only from a complete set; otherwise
 * it throws, naming the missing id.
 */
package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.photo.magic.widget.progress.TextRoundProgress;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

/**
 * Binding for activity_glow_wait, the glow effect waiting screen: original image, animation, progress and tip text.
 */
public final class ActivityGlowWaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOriginal;

  /**
   * Declared as Fresco's SimpleDraweeView, so sdv_animator in the layout must be that class or a
   * subclass. A view of another class at that id makes the lookup's assignment throw
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdvAnimator;

  /**
   * Typed as TextRoundProgress. Like the other fields, bind fails if trp_progress is absent.
   */
  @NonNull
  public final TextRoundProgress trpProgress;

  @NonNull
  public final TextView tvDesc;

  private ActivityGlowWaitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivOriginal, @NonNull SimpleDraweeView sdvAnimator, @NonNull TextRoundProgress trpProgress, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivOriginal = ivOriginal;
    this.sdvAnimator = sdvAnimator;
    this.trpProgress = trpProgress;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlowWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlowWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching to parent, when
    // requested, happens next.
    View root = inflater.inflate(R.layout.activity_glow_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlowWaitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_original;
      ImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.sdv_animator;
      SimpleDraweeView sdvAnimator = ViewBindings.findChildViewById(rootView, id);
      if (sdvAnimator == null) {
        break missingId;
      }

      id = R.id.trp_progress;
      TextRoundProgress trpProgress = ViewBindings.findChildViewById(rootView, id);
      if (trpProgress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ActivityGlowWaitBinding((RelativeLayout) rootView, ivBack, ivOriginal, sdvAnimator, trpProgress, tvDesc);
    }
    // For example, with sdv_animator missing, the first two lookups pass and id is
    // R.id.sdv_animator when the block breaks. Its resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
