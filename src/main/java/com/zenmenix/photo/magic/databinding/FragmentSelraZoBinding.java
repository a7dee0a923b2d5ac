package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.photo.magic.widget.CircleImageView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds all 25 views of R.layout.fragment_dance_tab plus the root. Each is required, so bind
 * either fills every field or throws, and no field is ever null.
 */
public final class FragmentSelraZoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView commentLoadingLottie;

  @NonNull
  public final Group gpAd;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ImageView ivCloseComment;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvEditComment;

  @NonNull
  public final TextView tvEmptyComment;

  @NonNull
  public final TextView tvFunctionName;

  @NonNull
  public final TextView tvNetworkError;

  @NonNull
  public final View tvOutside;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvResourceName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The argument order must match the call in bind exactly. Many parameters share the type
   * TextView or View, so a swap would still compile but wire the wrong view.
   */
  private FragmentSelraZoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LottieAnimationView commentLoadingLottie,
      @NonNull Group gpAd, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCloseAd,
      @NonNull ImageView ivCloseComment, @NonNull ImageView ivDislike,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvComment, @NonNull TextView tvCollect, @NonNull TextView tvComment,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvCreate, @NonNull TextView tvEditComment,
      @NonNull TextView tvEmptyComment, @NonNull TextView tvFunctionName,
      @NonNull TextView tvNetworkError, @NonNull View tvOutside, @NonNull TextView tvRefresh,
      @NonNull TextView tvResourceName, @NonNull TextView tvSend, @NonNull TextView tvShare,
      @NonNull View viewLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.commentLoadingLottie = commentLoadingLottie;
    this.gpAd = gpAd;
    this.ivAvatar = ivAvatar;
    this.ivCloseAd = ivCloseAd;
    this.ivCloseComment = ivCloseComment;
    this.ivDislike = ivDislike;
    this.rlComment = rlComment;
    this.rlContent = rlContent;
    this.rvComment = rvComment;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCreate = tvCreate;
    this.tvEditComment = tvEditComment;
    this.tvEmptyComment = tvEmptyComment;
    this.tvFunctionName = tvFunctionName;
    this.tvNetworkError = tvNetworkError;
    this.tvOutside = tvOutside;
    this.tvRefresh = tvRefresh;
    this.tvResourceName = tvResourceName;
    this.tvSend = tvSend;
    this.tvShare = tvShare;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelraZoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params. The caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelraZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that. This way bind always receives the
    // inflated root rather than the parent. Passing attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_dance_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelraZoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one returning null breaks out with id left on that
    // view, so the exception names the first missing view, not all of them.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.comment_loading_lottie;
      LottieAnimationView commentLoadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (commentLoadingLottie == null) {
        break missingId;
      }

      id = R.id.gp_ad;
      // The Group is looked up like any other view, so it must carry the gp_ad id in the layout.
      Group gpAd = ViewBindings.findChildViewById(rootView, id);
      if (gpAd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close_ad;
      ImageView ivCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAd == null) {
        break missingId;
      }

      id = R.id.iv_close_comment;
      ImageView ivCloseComment = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseComment == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_edit_comment;
      TextView tvEditComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEditComment == null) {
        break missingId;
      }

      id = R.id.tv_empty_comment;
      TextView tvEmptyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyComment == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionName == null) {
        break missingId;
      }

      id = R.id.tv_network_error;
      TextView tvNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkError == null) {
        break missingId;
      }

      id = R.id.tv_outside;
      // tvOutside is typed as View, so the layout may use any view class under this id. Code
      // treating it as a TextView would need a cast.
      View tvOutside = ViewBindings.findChildViewById(rootView, id);
      if (tvOutside == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_resource_name;
      TextView tvResourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as a plain View, so its class in the layout can change without touching
      // this binding.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of fragment_dance_tab is not a ConstraintLayout.
      return new FragmentSelraZoBinding((ConstraintLayout) rootView, adViewContainer,
          commentLoadingLottie, gpAd, ivAvatar, ivCloseAd, ivCloseComment, ivDislike, rlComment,
          rlContent, rvComment, tvCollect, tvComment, tvCommentTitle, tvCreate, tvEditComment,
          tvEmptyComment, tvFunctionName, tvNetworkError, tvOutside, tvRefresh, tvResourceName,
          tvSend, tvShare, viewLine, viewPager);
    }
    // Reached only through a break, so id is the view that was not found. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
