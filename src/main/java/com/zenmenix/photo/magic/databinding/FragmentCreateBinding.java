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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.widget.ScrollNumberTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the views of the fragment_create layout. Instances come only from bind, so
 * every public field holds a view found under the bound root and none is null.
 */
public final class FragmentCreateBinding implements ViewBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivModel;
    @NonNull
    public final ImageView ivSanjiao;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView ivWatchAd;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llFunctionName;
    @NonNull
    public final LinearLayout llPoint;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlFunction1;
    @NonNull
    public final RelativeLayout rlFunction2;
    @NonNull
    public final RecyclerView rvCreate;
    @NonNull
    public final RecyclerView rvCreateFunction;
    @NonNull
    public final RecyclerView rvCreateFunction2;
    @NonNull
    public final RecyclerView rvProduction;
    @NonNull
    public final RecyclerView rvProductionHorizon;
    @NonNull
    public final SimpleDraweeView sdvHot;
    @NonNull
    public final TextView tvFunctionName;
    @NonNull
    public final TextView tvFunctionTips;
    @NonNull
    public final ScrollNumberTextView tvHomePoint;
    @NonNull
    public final TextView tvModelDesc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSwitchDes;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final View viewLine;
    /**
     * Kept private and reached through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private so that no instance can exist with fields that bind has not checked. The argument
     * order matches the order of the lookups in bind.
     */
    private FragmentCreateBinding(@NonNull RelativeLayout rootView, @NonNull CardView card, @NonNull ImageView ivClose, @NonNull ImageView ivModel, @NonNull ImageView ivSanjiao, @NonNull ImageView ivSwitch, @NonNull ImageView ivWatchAd, @NonNull LinearLayout llBottom, @NonNull LinearLayout llFunctionName, @NonNull LinearLayout llPoint, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlFunction1, @NonNull RelativeLayout rlFunction2, @NonNull RecyclerView rvCreate, @NonNull RecyclerView rvCreateFunction, @NonNull RecyclerView rvCreateFunction2, @NonNull RecyclerView rvProduction, @NonNull RecyclerView rvProductionHorizon, @NonNull SimpleDraweeView sdvHot, @NonNull TextView tvFunctionName, @NonNull TextView tvFunctionTips, @NonNull ScrollNumberTextView tvHomePoint, @NonNull TextView tvModelDesc, @NonNull TextView tvName, @NonNull TextView tvSwitchDes, @NonNull TextView tvVipName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.card = card;
        this.ivClose = ivClose;
        this.ivModel = ivModel;
        this.ivSanjiao = ivSanjiao;
        this.ivSwitch = ivSwitch;
        this.ivWatchAd = ivWatchAd;
        this.llBottom = llBottom;
        this.llFunctionName = llFunctionName;
        this.llPoint = llPoint;
        this.rlBottom = rlBottom;
        this.rlFunction1 = rlFunction1;
        this.rlFunction2 = rlFunction2;
        this.rvCreate = rvCreate;
        this.rvCreateFunction = rvCreateFunction;
        this.rvCreateFunction2 = rvCreateFunction2;
        this.rvProduction = rvProduction;
        this.rvProductionHorizon = rvProductionHorizon;
        this.sdvHot = sdvHot;
        this.tvFunctionName = tvFunctionName;
        this.tvFunctionTips = tvFunctionTips;
        this.tvHomePoint = tvHomePoint;
        this.tvModelDesc = tvModelDesc;
        this.tvName = tvName;
        this.tvSwitchDes = tvSwitchDes;
        this.tvVipName = tvVipName;
        this.viewLine = viewLine;
    }

    /**
     * Looks up each required id in a fixed order and stops at the first one that is not found.
     * Either every field is filled or no binding is returned.
     */
    @NonNull
    public static FragmentCreateBinding bind(@NonNull View view) {
        // id is overwritten before every lookup, so after a failed lookup it still holds the
        // failing id. The thrown message therefore names that view, not the first one. Example: if
        // card and iv_close are found but iv_model is not, the message ends with the resource name
        // of iv_model.
        int id = R.id.card;
        // The cast is checked at runtime. A view that exists under this id but is not a CardView
        // ends bind with ClassCastException rather than the missing-view exception.
        CardView card = (CardView) ViewBindings.findChildViewById(view, id);
        if (card != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose != null) {
                id = R.id.iv_model;
                ImageView ivModel = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivModel != null) {
                    id = R.id.iv_sanjiao;
                    ImageView ivSanjiao = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivSanjiao != null) {
                        id = R.id.iv_switch;
                        ImageView ivSwitch = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivSwitch != null) {
                            id = R.id.iv_watch_ad;
                            ImageView ivWatchAd = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivWatchAd != null) {
                                id = R.id.ll_bottom;
                                LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (llBottom != null) {
                                    id = R.id.ll_function_name;
                                    LinearLayout llFunctionName = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llFunctionName != null) {
                                        id = R.id.ll_point;
                                        LinearLayout llPoint = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (llPoint != null) {
                                            id = R.id.rl_bottom;
                                            RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (rlBottom != null) {
                                                id = R.id.rl_function_1;
                                                RelativeLayout rlFunction1 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (rlFunction1 != null) {
                                                    id = R.id.rl_function_2;
                                                    RelativeLayout rlFunction2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                    if (rlFunction2 != null) {
                                                        id = R.id.rv_create;
                                                        RecyclerView rvCreate = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                        if (rvCreate != null) {
                                                            id = R.id.rv_create_function;
                                                            RecyclerView rvCreateFunction = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                            if (rvCreateFunction != null) {
                                                                id = R.id.rv_create_function_2;
                                                                RecyclerView rvCreateFunction2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                if (rvCreateFunction2 != null) {
                                                                    id = R.id.rv_production;
                                                                    RecyclerView rvProduction = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                    if (rvProduction != null) {
                                                                        id = R.id.rv_production_horizon;
                                                                        RecyclerView rvProductionHorizon = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                        if (rvProductionHorizon != null) {
                                                                            id = R.id.sdv_hot;
                                                                            SimpleDraweeView sdvHot = (SimpleDraweeView) ViewBindings.findChildViewById(view, id);
                                                                            if (sdvHot != null) {
                                                                                id = R.id.tv_function_name;
                                                                                TextView tvFunctionName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvFunctionName != null) {
                                                                                    id = R.id.tv_function_tips;
                                                                                    TextView tvFunctionTips = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvFunctionTips != null) {
                                                                                        id = R.id.tv_home_point;
                                                                                        // The layout must declare ScrollNumberTextView, or a
                                                                                        // subclass, under tv_home_point. A plain TextView
                                                                                        // there fails this cast.
                                                                                        ScrollNumberTextView tvHomePoint = (ScrollNumberTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvHomePoint != null) {
                                                                                            id = R.id.tv_model_desc;
                                                                                            TextView tvModelDesc = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (tvModelDesc != null) {
                                                                                                id = R.id.tv_name;
                                                                                                TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (tvName != null) {
                                                                                                    id = R.id.tv_switch_des;
                                                                                                    TextView tvSwitchDes = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (tvSwitchDes != null) {
                                                                                                        id = R.id.tv_vip_name;
                                                                                                        TextView tvVipName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvVipName != null) {
                                                                                                            id = R.id.view_line;
                                                                                                            // There is no cast here, so any kind of View under
                                                                                                            // view_line satisfies this lookup.
                                                                                                            View viewLine = ViewBindings.findChildViewById(view, id);
                                                                                                            if (viewLine != null) {
                                                                                                                // The root is cast only after all children are
                                                                                                                // found. A root that is not a RelativeLayout fails
                                                                                                                // here with ClassCastException even when every child
                                                                                                                // exists.
                                                                                                                return new FragmentCreateBinding((RelativeLayout) view, card, ivClose, ivModel, ivSanjiao, ivSwitch, ivWatchAd, llBottom, llFunctionName, llPoint, rlBottom, rlFunction1, rlFunction2, rvCreate, rvCreateFunction, rvCreateFunction2, rvProduction, rvProductionHorizon, sdvHot, tvFunctionName, tvFunctionTips, tvHomePoint, tvModelDesc, tvName, tvSwitchDes, tvVipName, viewLine);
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
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName throws
        // Resources.NotFoundException instead if id has no entry in the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent. With no parent the root's layout_ attributes are not turned into
     * LayoutParams, so the caller must supply them when it adds the root to a parent.
     */
    @NonNull
    public static FragmentCreateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, otherwise addView below throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentCreateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater builds matching LayoutParams for the root.
        // Attachment is always false here and is handled by the code below.
        View root = layoutInflater.inflate(R.layout.fragment_create, viewGroup, false);
        // The root is attached before bind runs, so if bind throws, the root stays added to
        // viewGroup.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind receives the root of the inflated layout, whose subtree holds all the required ids.
        return bind(root);
    }

    /**
     * Returns the same view that was passed to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
