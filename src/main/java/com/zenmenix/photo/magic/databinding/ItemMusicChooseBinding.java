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
 * Holds the views of item_music_choose. All three child views must exist in the layout, or bind
 * throws.
 */
public final class ItemMusicChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoMusic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvMusicChoose;

  private ItemMusicChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoMusic,
      @NonNull ImageView ivSelect, @NonNull TextView tvMusicChoose) {
    this.rootView = rootView;
    this.ivNoMusic = ivNoMusic;
    this.ivSelect = ivSelect;
    this.tvMusicChoose = tvMusicChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only provides layout params. Attaching happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.item_music_choose, parent, false);
    // attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicChooseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Views are checked in this order, and the exception names only the first one that is missing.
    missingId: {
      id = R.id.iv_no_music;
      ImageView ivNoMusic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoMusic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_music_choose;
      TextView tvMusicChoose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMusicChoose == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw.
      return new ItemMusicChooseBinding((RelativeLayout) rootView, ivNoMusic, ivSelect,
          tvMusicChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
