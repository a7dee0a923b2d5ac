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

import com.zenmenix.photo.magic.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds fragment_guide_b with a RelativeLayout root. The ids tv_skip, tv_title and vv_player are
 * also used by other bindings here; this works because each lookup searches only below the given
 * root.
 */
public final class FragmentGuideBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blackBottom;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TXCloudVideoView vvPlayer;

  private FragmentGuideBBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blackBottom, @NonNull ImageView ivButton, @NonNull ImageView ivIcon,
      @NonNull TextView tvContinue, @NonNull TextView tvSkip, @NonNull TextView tvTitle,
      @NonNull TXCloudVideoView vvPlayer) {
    this.rootView = rootView;
    this.blackBottom = blackBottom;
    this.ivButton = ivButton;
    this.ivIcon = ivIcon;
    this.tvContinue = tvContinue;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.vvPlayer = vvPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped, so the root gets default layout
    // params when it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, which bind casts. Attaching
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_guide_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.black_bottom;
      RelativeLayout blackBottom = ViewBindings.findChildViewById(rootView, id);
      if (blackBottom == null) {
        break missingId;
      }

      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookup's generic result is cast to TXCloudVideoView at this assignment. A different
      // view class under vv_player therefore throws ClassCastException instead of being reported
      // as a missing id.
      id = R.id.vv_player;
      TXCloudVideoView vvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vvPlayer == null) {
        break missingId;
      }

      return new FragmentGuideBBinding((RelativeLayout) rootView, blackBottom, ivButton, ivIcon,
          tvContinue, tvSkip, tvTitle, vvPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
