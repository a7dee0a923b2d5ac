package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.widget.StickerView;
import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_sticker_make. StickerView comes from the
 * com.android.photo.magic.widget package, not this app's package, so the layout must use that
 * class for the cast in bind to pass.
 */
public final class ActivityStickerMakeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvSticker;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final TextView tvSave;

    /**
     * rlTitle and the root are both RelativeLayout, and rvCategory and rvSticker are both
     * RecyclerView. Swapping either pair in bind's constructor call would still compile and bind
     * the wrong view.
     */
    private ActivityStickerMakeBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull StickerView stickerView, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.ivBack = imageView;
        this.rlTitle = relativeLayout2;
        this.rvCategory = recyclerView;
        this.rvSticker = recyclerView2;
        this.stickerView = stickerView;
        this.tvSave = textView;
    }

    /**
     * Six views are required and are looked up in field order. i holds the ID being tried, so the
     * NullPointerException names the first one missing. The root cast to RelativeLayout runs last.
     */
    @NonNull
    public static ActivityStickerMakeBinding bind(@NonNull View view) {
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.rl_title;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.rv_category;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.rv_sticker;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView2 != null) {
                        i = R.id.stickerView;
                        StickerView stickerView = (StickerView) ViewBindings.findChildViewById(view, i);
                        if (stickerView != null) {
                            i = R.id.tv_save;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                return new ActivityStickerMakeBinding((RelativeLayout) view, imageView, relativeLayout, recyclerView, recyclerView2, stickerView, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityStickerMakeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * inflate never attaches the view itself; addView does when z is true, which needs a non-null
     * viewGroup. bind then runs on the view, already attached if z was true.
     */
    @NonNull
    public static ActivityStickerMakeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_sticker_make, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
