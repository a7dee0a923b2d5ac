package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.activity_search, each looked up once in bind. All fields are final,
 * so a binding keeps the same view objects it was built with. The root is a RelativeLayout.
 */
public final class ActivitySearchBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which returns the view that was passed to
     * bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCloseAd;

    @NonNull
    public final ImageView ivSearchCancel;

    @NonNull
    public final ImageView ivUpdateIcon;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llHeadSearch;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlAd;

    /**
     * This field is a CoordinatorLayout despite its rl prefix. bind casts to that type, so the
     * layout element with ID rl_empty must be a CoordinatorLayout or a subclass.
     */
    @NonNull
    public final CoordinatorLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlHot;

    @NonNull
    public final RecyclerView rvEmptyTemplate;

    @NonNull
    public final RecyclerView rvHotTemplate;

    @NonNull
    public final RecyclerView rvHotWords;

    @NonNull
    public final RecyclerView rvVideos;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvEmptyTemplate;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvHotTemplate;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, after every view has been found non-null. Several
     * parameters share a type (four RecyclerViews, seven TextViews), so a swapped argument in bind
     * still compiles and silently binds the wrong view. Keep bind's argument order matching this
     * list.
     */
    private ActivitySearchBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout relativeLayout2, @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout relativeLayout3, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull View view) {
        this.rootView = relativeLayout;
        this.adViewContainer = frameLayout;
        this.etSearch = editText;
        this.ivBack = imageView;
        this.ivCloseAd = imageView2;
        this.ivSearchCancel = imageView3;
        this.ivUpdateIcon = imageView4;
        this.llEmpty = linearLayout;
        this.llHeadSearch = linearLayout2;
        this.refreshLayout = smartRefreshLayout;
        // rl_ad arrives as the second RelativeLayout parameter, because the first one is the root.
        this.rlAd = relativeLayout2;
        this.rlEmpty = coordinatorLayout;
        this.rlHot = relativeLayout3;
        this.rvEmptyTemplate = recyclerView;
        this.rvHotTemplate = recyclerView2;
        this.rvHotWords = recyclerView3;
        this.rvVideos = recyclerView4;
        this.tvEmpty = textView;
        this.tvEmptyTemplate = textView2;
        this.tvFeedback = textView3;
        this.tvHotTemplate = textView4;
        this.tvLike = textView5;
        this.tvRefresh = textView6;
        this.tvSearch = textView7;
        this.viewLine = view;
    }

    /**
     * view must be the root of activity_search or an equivalent tree. Every lookup must return
     * non-null. The first null stops the chain, and the NullPointerException names that ID.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        View lineView;
        // i is set before each lookup and left unchanged on failure, so after the chain it holds
        // the ID that was missing.
        int i = R.id.ad_view_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.et_search;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                i = R.id.iv_back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.iv_close_ad;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.iv_search_cancel;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView3 != null) {
                            i = R.id.iv_update_icon;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView4 != null) {
                                i = R.id.ll_empty;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.ll_head_search;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.refreshLayout;
                                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                                        if (smartRefreshLayout != null) {
                                            i = R.id.rl_ad;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                            if (relativeLayout != null) {
                                                i = R.id.rl_empty;
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                                                if (coordinatorLayout != null) {
                                                    i = R.id.rl_hot;
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                    if (relativeLayout2 != null) {
                                                        i = R.id.rv_empty_template;
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                        if (recyclerView != null) {
                                                            i = R.id.rv_hot_template;
                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                            if (recyclerView2 != null) {
                                                                i = R.id.rv_hot_words;
                                                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                if (recyclerView3 != null) {
                                                                    i = R.id.rv_videos;
                                                                    RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                    if (recyclerView4 != null) {
                                                                        i = R.id.tv_empty;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView != null) {
                                                                            i = R.id.tv_empty_template;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView2 != null) {
                                                                                i = R.id.tv_feedback;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.tv_hot_template;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView4 != null) {
                                                                                        i = R.id.tv_like;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView5 != null) {
                                                                                            i = R.id.tv_refresh;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (textView6 != null) {
                                                                                                i = R.id.tv_search;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                // view_line is assigned to i inside the condition,
                                                                                                // before its lookup, so a missing view_line is still
                                                                                                // reported by name. The && skips that lookup when
                                                                                                // tv_search is missing, which leaves i at tv_search.
                                                                                                if (textView7 != null && (lineView = ViewBindings.findChildViewById(view, (i = R.id.view_line))) != null) {
                                                                                                    // The root cast runs only after all lookups succeed.
                                                                                                    // A root that is not a RelativeLayout throws
                                                                                                    // ClassCastException here, not the missing-view
                                                                                                    // error.
                                                                                                    return new ActivitySearchBinding((RelativeLayout) view, frameLayout, editText, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, smartRefreshLayout, relativeLayout, coordinatorLayout, relativeLayout2, recyclerView, recyclerView2, recyclerView3, recyclerView4, textView, textView2, textView3, textView4, textView5, textView6, textView7, lineView);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent and does not attach. The caller must put getRoot() into a hierarchy
     * itself, for example with setContentView.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, so viewGroup only supplies layout params.
     * Attaching is done by the explicit addView when z is true. If z is true and viewGroup is
     * null, addView throws NullPointerException.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_search, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // bind runs after addView. A missing view therefore throws with the inflated root already
        // added to viewGroup.
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
