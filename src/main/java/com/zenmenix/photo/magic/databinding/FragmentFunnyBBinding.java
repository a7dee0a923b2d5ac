package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.photo.magic.widget.pager2banner.Banner;
import com.android.photo.magic.widget.pager2banner.IndicatorView;
import com.google.android.material.appbar.AppBarLayout;
import com.zenmenix.photo.magic.R;

/**
 * Holds the views of fragment_funny_b. Each field is found once by bind and is never null
 * afterwards, and the root is the RelativeLayout itself.
 */
public final class FragmentFunnyBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final IndicatorView indicator2;

  @NonNull
  public final ImageView ivFunction1;

  @NonNull
  public final ImageView ivFunction2;

  @NonNull
  public final ImageView ivFunction3;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llFunction1;

  @NonNull
  public final LinearLayout llFunction2;

  @NonNull
  public final LinearLayout llFunction3;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvHotRecommend;

  @NonNull
  public final TextView tvFunction1;

  @NonNull
  public final TextView tvFunction2;

  @NonNull
  public final TextView tvFunction3;

  @NonNull
  public final TextView tvUse;

  private FragmentFunnyBBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner bannerTop,
      @NonNull IndicatorView indicator2, @NonNull ImageView ivFunction1,
      @NonNull ImageView ivFunction2, @NonNull ImageView ivFunction3,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llFunction1,
      @NonNull LinearLayout llFunction2, @NonNull LinearLayout llFunction3,
      @NonNull LinearLayout llMore, @NonNull RecyclerView rvHotRecommend,
      @NonNull TextView tvFunction1, @NonNull TextView tvFunction2, @NonNull TextView tvFunction3,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerTop = bannerTop;
    this.indicator2 = indicator2;
    this.ivFunction1 = ivFunction1;
    this.ivFunction2 = ivFunction2;
    this.ivFunction3 = ivFunction3;
    this.llFunction = llFunction;
    this.llFunction1 = llFunction1;
    this.llFunction2 = llFunction2;
    this.llFunction3 = llFunction3;
    this.llMore = llMore;
    this.rvHotRecommend = rvHotRecommend;
    this.tvFunction1 = tvFunction1;
    this.tvFunction2 = tvFunction2;
    this.tvFunction3 = tvFunction3;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFunnyBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped, so the caller sets the size when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunnyBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attach stays false.
    // Otherwise inflate would return the parent instead of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_funny_b, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunnyBBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order and stop at the first miss. When several ids are absent, only
      // the earliest one in this list is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.indicator2;
      IndicatorView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.iv_function1;
      ImageView ivFunction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction1 == null) {
        break missingId;
      }

      id = R.id.iv_function2;
      ImageView ivFunction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction2 == null) {
        break missingId;
      }

      id = R.id.iv_function3;
      ImageView ivFunction3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction3 == null) {
        break missingId;
      }

      // ll_function is looked up separately from ll_function1 to ll_function3. Each id is required
      // on its own, so removing any one of them from the layout makes bind throw.
      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_function1;
      LinearLayout llFunction1 = ViewBindings.findChildViewById(rootView, id);
      if (llFunction1 == null) {
        break missingId;
      }

      id = R.id.ll_function2;
      LinearLayout llFunction2 = ViewBindings.findChildViewById(rootView, id);
      if (llFunction2 == null) {
        break missingId;
      }

      id = R.id.ll_function3;
      LinearLayout llFunction3 = ViewBindings.findChildViewById(rootView, id);
      if (llFunction3 == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_hot_recommend;
      RecyclerView rvHotRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvHotRecommend == null) {
        break missingId;
      }

      id = R.id.tv_function1;
      TextView tvFunction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction1 == null) {
        break missingId;
      }

      id = R.id.tv_function2;
      TextView tvFunction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction2 == null) {
        break missingId;
      }

      id = R.id.tv_function3;
      TextView tvFunction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction3 == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a RelativeLayout throws
      // ClassCastException only once all children were found.
      return new FragmentFunnyBBinding((RelativeLayout) rootView, appBarLayout, bannerTop,
          indicator2, ivFunction1, ivFunction2, ivFunction3, llFunction, llFunction1, llFunction2,
          llFunction3, llMore, rvHotRecommend, tvFunction1, tvFunction2, tvFunction3, tvUse);
    }
    // This is reached only through a break. The message carries the resource name in the form
    // package:id/ll_more rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
