package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the dialog_judge layout: a close icon, five star images and two texts. All are
 * required and none may be null.
 */
public final class DialogJudgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStarFive;

  @NonNull
  public final ImageView ivStarFour;

  @NonNull
  public final ImageView ivStarOne;

  @NonNull
  public final ImageView ivStarThree;

  @NonNull
  public final ImageView ivStarTwo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogJudgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivStarFive, @NonNull ImageView ivStarFour, @NonNull ImageView ivStarOne,
      @NonNull ImageView ivStarThree, @NonNull ImageView ivStarTwo, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStarFive = ivStarFive;
    this.ivStarFour = ivStarFour;
    this.ivStarOne = ivStarOne;
    this.ivStarThree = ivStarThree;
    this.ivStarTwo = ivStarTwo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root is added to the parent at most once.
    // With the one-argument inflate the parent is null, so the root's own layout_ attributes have
    // nothing to resolve against. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJudgeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving that view's ID in id for the message below. If
    // several views are absent, the order here decides which one is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_star_five;
      ImageView ivStarFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarFive == null) {
        break missingId;
      }

      id = R.id.iv_star_four;
      ImageView ivStarFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarFour == null) {
        break missingId;
      }

      id = R.id.iv_star_one;
      ImageView ivStarOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarOne == null) {
        break missingId;
      }

      id = R.id.iv_star_three;
      ImageView ivStarThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarThree == null) {
        break missingId;
      }

      id = R.id.iv_star_two;
      ImageView ivStarTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStarTwo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Stars go in by position in the constructor's alphabetical order: five, four, one, three,
      // two. Swapping two arguments binds the wrong star with no error. The root must be a
      // RelativeLayout.
      return new DialogJudgeBinding((RelativeLayout) rootView, ivClose, ivStarFive, ivStarFour,
          ivStarOne, ivStarThree, ivStarTwo, tvContent, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
