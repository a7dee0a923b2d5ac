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

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the sixteen child views of dialog_effect_feedback. Every one is required: if any is
 * absent, bind throws instead of returning a partial binding.
 */
public final class DialogEffectFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rectangle;

  @NonNull
  public final RelativeLayout rlSingleCommit;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final LinearLayout threeLine;

  @NonNull
  public final TextView tvLimb;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhotoTitle;

  /**
   * tvTile and tvPhotoTitle are bound from the separate ids tv_tile and tv_photo_title.
   */
  @NonNull
  public final TextView tvTile;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnface;

  @NonNull
  public final TextView tvUnfollow;

  @NonNull
  public final TextView tvVisible;

  private DialogEffectFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFeedback, @NonNull LinearLayout firstLine, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rectangle, @NonNull RelativeLayout rlSingleCommit,
      @NonNull LinearLayout secondLine, @NonNull LinearLayout threeLine, @NonNull TextView tvLimb,
      @NonNull TextView tvMove, @NonNull TextView tvOther, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvTile, @NonNull TextView tvTip, @NonNull TextView tvUnface,
      @NonNull TextView tvUnfollow, @NonNull TextView tvVisible) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.firstLine = firstLine;
    this.ivClose = ivClose;
    this.rectangle = rectangle;
    this.rlSingleCommit = rlSingleCommit;
    this.secondLine = secondLine;
    this.threeLine = threeLine;
    this.tvLimb = tvLimb;
    this.tvMove = tvMove;
    this.tvOther = tvOther;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvTile = tvTile;
    this.tvTip = tvTip;
    this.tvUnface = tvUnface;
    this.tvUnfollow = tvUnfollow;
    this.tvVisible = tvVisible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEffectFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEffectFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root. A true flag here would return parent, and bind
    // would then look up ids under the wrong view.
    View root = inflater.inflate(R.layout.dialog_effect_feedback, parent, false);
    // With a null parent, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEffectFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in alphabetical order of id name, and the first miss ends the block. If tv_move
    // and tv_tip are both missing, the message names only tv_move, so fixing it may reveal the
    // next one.
    missingId: {
      id = R.id.et_feedback;
      // The view with id et_feedback must be an EditText. A plain TextView with that id throws
      // ClassCastException.
      EditText etFeedback = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.first_line;
      LinearLayout firstLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rectangle;
      // The view with id rectangle is bound as a RelativeLayout, so its type in the layout must
      // stay one.
      RelativeLayout rectangle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.rl_single_commit;
      RelativeLayout rlSingleCommit = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSingleCommit == null) {
        break missingId;
      }

      id = R.id.second_line;
      LinearLayout secondLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.three_line;
      LinearLayout threeLine = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (threeLine == null) {
        break missingId;
      }

      id = R.id.tv_limb;
      TextView tvLimb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimb == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_tile;
      TextView tvTile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unface;
      TextView tvUnface = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnface == null) {
        break missingId;
      }

      id = R.id.tv_unfollow;
      TextView tvUnfollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollow == null) {
        break missingId;
      }

      id = R.id.tv_visible;
      TextView tvVisible = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisible == null) {
        break missingId;
      }

      // Argument order must match the constructor. Most arguments are TextViews, so swapping two
      // of them still compiles but binds the wrong views.
      return new DialogEffectFeedbackBinding((RelativeLayout) rootView, etFeedback, firstLine,
          ivClose, rectangle, rlSingleCommit, secondLine, threeLine, tvLimb, tvMove, tvOther,
          tvPhotoTitle, tvTile, tvTip, tvUnface, tvUnfollow, tvVisible);
    }
    // getResourceName gives the full resource name, so the message shows the package and id type
    // as well as the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
