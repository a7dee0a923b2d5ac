package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.widget.CombineView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views bind requires in activity_puzzle_make. All fields are non-null
 * because construction happens only after every lookup succeeds.
 */
public final class ActivityPuzzleMakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CombineView combineView;

  @NonNull
  public final HorizontalScrollView container;

  @NonNull
  public final ScrollView container1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlLongPicture;

  @NonNull
  public final RelativeLayout rlTemplate;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPictureProportion;

  @NonNull
  public final RecyclerView rvPictureStyle;

  @NonNull
  public final TextView tvHeng;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectTip;

  @NonNull
  public final TextView tvShu;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final View viewLine;

  /**
   * Private so instances come only from bind, after each view has been null-checked.
   */
  private ActivityPuzzleMakeBinding(@NonNull RelativeLayout rootView,
      @NonNull CombineView combineView, @NonNull HorizontalScrollView container,
      @NonNull ScrollView container1, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlLongPicture, @NonNull RelativeLayout rlTemplate,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvPictureProportion,
      @NonNull RecyclerView rvPictureStyle, @NonNull TextView tvHeng, @NonNull TextView tvPicture,
      @NonNull TextView tvSave, @NonNull TextView tvSelectTip, @NonNull TextView tvShu,
      @NonNull TextView tvTemplate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.combineView = combineView;
    this.container = container;
    this.container1 = container1;
    this.ivBack = ivBack;
    this.rlLongPicture = rlLongPicture;
    this.rlTemplate = rlTemplate;
    this.rlTitle = rlTitle;
    this.rvPictureProportion = rvPictureProportion;
    this.rvPictureStyle = rvPictureStyle;
    this.tvHeng = tvHeng;
    this.tvPicture = tvPicture;
    this.tvSave = tvSave;
    this.tvSelectTip = tvSelectTip;
    this.tvShu = tvShu;
    this.tvTemplate = tvTemplate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPuzzleMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPuzzleMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than parent. parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_puzzle_make, parent, false);
    // parent must be non-null here, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPuzzleMakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so that a break leaves it naming the missing view.
    missingId: {
      id = R.id.combineView;
      CombineView combineView = ViewBindings.findChildViewById(rootView, id);
      if (combineView == null) {
        break missingId;
      }

      id = R.id.container;
      HorizontalScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container1;
      ScrollView container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_long_picture;
      RelativeLayout rlLongPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlLongPicture == null) {
        break missingId;
      }

      id = R.id.rl_template;
      RelativeLayout rlTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rlTemplate == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_picture_proportion;
      RecyclerView rvPictureProportion = ViewBindings.findChildViewById(rootView, id);
      if (rvPictureProportion == null) {
        break missingId;
      }

      id = R.id.rv_picture_style;
      RecyclerView rvPictureStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvPictureStyle == null) {
        break missingId;
      }

      id = R.id.tv_heng;
      TextView tvHeng = ViewBindings.findChildViewById(rootView, id);
      if (tvHeng == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      TextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tv_shu;
      TextView tvShu = ViewBindings.findChildViewById(rootView, id);
      if (tvShu == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast is reached only when all sixteen views were found. A root of another type then
      // throws ClassCastException instead.
      return new ActivityPuzzleMakeBinding((RelativeLayout) rootView, combineView, container,
          container1, ivBack, rlLongPicture, rlTemplate, rlTitle, rvPictureProportion,
          rvPictureStyle, tvHeng, tvPicture, tvSave, tvSelectTip, tvShu, tvTemplate, viewLine);
    }
    // Resolves the id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
