package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.photo.magic.widget.pager2banner.Banner;
import com.android.photo.magic.widget.pager2banner.IndicatorView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Typed references to the three children of R.layout.dialog_function_introduce.
 */
public final class DialogFunctionIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final IndicatorView indicator2;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private DialogFunctionIntroduceBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull IndicatorView indicator2, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator2 = indicator2;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFunctionIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFunctionIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so the binding always wraps this layout's root.
    View root = inflater.inflate(R.layout.dialog_function_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFunctionIntroduceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The first lookup that returns null ends the block, and the throw below names that id; banner
    // is checked first.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator2;
      IndicatorView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all lookups, so a wrong root type is reported only when
      // every child exists.
      return new DialogFunctionIntroduceBinding((RelativeLayout) rootView, banner, indicator2,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
