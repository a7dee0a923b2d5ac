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

import com.zenmenix.photo.magic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds a direct reference to each view in activity_point_detail that this class needs, so screens
 * avoid repeated lookups. Every field is final and set once, only through bind.
 */
public final class ActivityPointDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llCategory;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView rvPoint;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvConsume;
    @NonNull
    public final TextView tvGet;
    @NonNull
    public final TextView tvReturn;
    @NonNull
    public final TextView tvTitle;

    private ActivityPointDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llCategory, @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvPoint, @NonNull TextView tvAll, @NonNull TextView tvConsume, @NonNull TextView tvGet, @NonNull TextView tvReturn, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llCategory = llCategory;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rvPoint = rvPoint;
        this.tvAll = tvAll;
        this.tvConsume = tvConsume;
        this.tvGet = tvGet;
        this.tvReturn = tvReturn;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPointDetailBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. When a lookup returns null, id still holds the id
        // that failed, and the exception below names that first missing view. Views after it are
        // never looked up.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.ll_category;
            LinearLayout llCategory = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llCategory != null) {
                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (refreshLayout != null) {
                    id = R.id.rl_title;
                    RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (rlTitle != null) {
                        id = R.id.rv_point;
                        RecyclerView rvPoint = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (rvPoint != null) {
                            id = R.id.tv_all;
                            TextView tvAll = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvAll != null) {
                                id = R.id.tv_consume;
                                TextView tvConsume = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvConsume != null) {
                                    id = R.id.tv_get;
                                    TextView tvGet = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvGet != null) {
                                        id = R.id.tv_return;
                                        TextView tvReturn = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvReturn != null) {
                                            id = R.id.tv_title;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvTitle != null) {
                                                // The root itself must be a RelativeLayout. Any
                                                // other root type makes this cast throw
                                                // ClassCastException, not the missing-view error.
                                                return new ActivityPointDetailBinding((RelativeLayout)view, ivBack, llCategory, refreshLayout, rlTitle, rvPoint, tvAll, tvConsume, tvGet, tvReturn, tvTitle);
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

        // Reached only when some lookup above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @NonNull
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until something adds it
        // to one.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent without adding it. Adding happens below instead.
        View view = inflater.inflate(R.layout.activity_point_detail, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
