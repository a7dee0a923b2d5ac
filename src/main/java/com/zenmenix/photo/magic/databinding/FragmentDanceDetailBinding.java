package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles for the fragment_dance_detail layout, whose root must be a ConstraintLayout. bind
 * fills every field or throws.
 */
public final class FragmentDanceDetailBinding implements ViewBinding {
    @NonNull
    public final Button btnRefresh;
    @NonNull
    public final LinearLayout llDefault;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvVideos;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentDanceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh, @NonNull LinearLayout llDefault, @NonNull LinearLayout llEmpty, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvVideos, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.btnRefresh = btnRefresh;
        this.llDefault = llDefault;
        this.llEmpty = llEmpty;
        this.refreshLayout = refreshLayout;
        this.rvVideos = rvVideos;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static FragmentDanceDetailBinding bind(@NonNull View view) {
        // The lookups run in this order and id always holds the id being tried, so the
        // NullPointerException below names the first missing view.
        int id = R.id.btn_refresh;
        Button btnRefresh = (Button) ViewBindings.findChildViewById(view, id);
        if (btnRefresh != null) {
            id = R.id.ll_default;
            LinearLayout llDefault = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llDefault != null) {
                id = R.id.ll_empty;
                LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (llEmpty != null) {
                    // This id is camelCase in the layout, unlike the others. Renaming it in the
                    // XML changes R.id.refreshLayout and breaks this line at compile time.
                    id = R.id.refreshLayout;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (refreshLayout != null) {
                        id = R.id.rv_videos;
                        RecyclerView rvVideos = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (rvVideos != null) {
                            id = R.id.tv_empty;
                            TextView tvEmpty = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvEmpty != null) {
                                return new FragmentDanceDetailBinding((ConstraintLayout) view, btnRefresh, llDefault, llEmpty, refreshLayout, rvVideos, tvEmpty);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDanceDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentDanceDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup, when given, only supplies LayoutParams for the root. If attachToParent is
        // true with a null viewGroup, addView below throws.
        View root = layoutInflater.inflate(R.layout.fragment_dance_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
