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
 * Holds typed references to the views of R.layout.fragment_make_photo_free. Every field is final
 * and non-null once bind returns, so a binding either has all its views or is never created.
 */
public final class FragmentMakePhotoFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout llProduce;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlSize;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvSize;

  /**
   * Arguments are positional, and several share a type (four TextViews, three RelativeLayouts), so
   * swapping two of them still compiles. Keep this order in step with the call in bind.
   */
  private FragmentMakePhotoFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etDescription,
      @NonNull LinearLayout llProduce, @NonNull RelativeLayout rlEdit,
      @NonNull RelativeLayout rlHelp, @NonNull RelativeLayout rlSize, @NonNull TextView tvHelp,
      @NonNull TextView tvPoint, @NonNull TextView tvProduce, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etDescription = etDescription;
    this.llProduce = llProduce;
    this.rlEdit = rlEdit;
    this.rlHelp = rlHelp;
    this.rlSize = rlSize;
    this.tvHelp = tvHelp;
    this.tvPoint = tvPoint;
    this.tvProduce = tvProduce;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakePhotoFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped. The caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakePhotoFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout_ attributes resolve against
    // parent without adding the view yet. A true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_make_photo_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakePhotoFreeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Views are checked in the listed order, and the first null one leaves the block. The message
    // therefore names only that id, even when later ones are missing too.
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout. The root gets no id
      // lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ll_produce;
      LinearLayout llProduce = ViewBindings.findChildViewById(rootView, id);
      if (llProduce == null) {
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

      id = R.id.rl_size;
      RelativeLayout rlSize = ViewBindings.findChildViewById(rootView, id);
      if (rlSize == null) {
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

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new FragmentMakePhotoFreeBinding((ConstraintLayout) rootView, clRoot, etDescription,
          llProduce, rlEdit, rlHelp, rlSize, tvHelp, tvPoint, tvProduce, tvSize);
    }
    // Reached only through a break, so id still holds the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause. One missing view makes the whole binding fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
