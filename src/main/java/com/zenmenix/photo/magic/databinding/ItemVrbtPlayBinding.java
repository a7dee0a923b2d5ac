package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

/**
 * Holds the views of item_vrbt_play. All five children are required, and bind throws rather than
 * leave any field null.
 */
public final class ItemVrbtPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSetVrbt;

  @NonNull
  public final RelativeLayout flPlayerContainer;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvTitle;

  private ItemVrbtPlayBinding(@NonNull LinearLayout rootView, @NonNull Button btnSetVrbt,
      @NonNull RelativeLayout flPlayerContainer, @NonNull ImageButton ivBack,
      @NonNull SimpleDraweeView ivCover, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSetVrbt = btnSetVrbt;
    this.flPlayerContainer = flPlayerContainer;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrbtPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrbtPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item view and uses the parent only for layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_vrbt_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrbtPlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. A view that has the right id but a
    // different type throws ClassCastException instead.
    missingId: {
      id = R.id.btn_set_vrbt;
      Button btnSetVrbt = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSetVrbt == null) {
        break missingId;
      }

      id = R.id.fl_player_container;
      // This view must be a RelativeLayout or a subclass of it for the cast to succeed.
      RelativeLayout flPlayerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlayerContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      SimpleDraweeView ivCover = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVrbtPlayBinding((LinearLayout) rootView, btnSetVrbt, flPlayerContainer, ivBack,
          ivCover, tvTitle);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
