package com.zenmenix.photo.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zenmenix.photo.magic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds a direct reference to each view in activity_publish that this class needs. Every field is
 * final and set once, only through bind.
 */
public final class ActivityPublishBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CardView cdWidget;
    @NonNull
    public final EditText etProductionDesc;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCoverPreview;
    @NonNull
    public final LinearLayout llProduction;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvPublishBottom;
    @NonNull
    public final TextView tvTitle;

    private ActivityPublishBinding(@NonNull RelativeLayout rootView, @NonNull CardView cdWidget, @NonNull EditText etProductionDesc, @NonNull ImageView ivBack, @NonNull ImageView ivCoverPreview, @NonNull LinearLayout llProduction, @NonNull RelativeLayout rlTitle, @NonNull TextView tvPublish, @NonNull TextView tvPublishBottom, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cdWidget = cdWidget;
        this.etProductionDesc = etProductionDesc;
        this.ivBack = ivBack;
        this.ivCoverPreview = ivCoverPreview;
        this.llProduction = llProduction;
        this.rlTitle = rlTitle;
        this.tvPublish = tvPublish;
        this.tvPublishBottom = tvPublishBottom;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPublishBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. On the first null result, id still names the view
        // that failed, and the exception below reports it. Later views are not looked up.
        int id = R.id.cd_widget;
        CardView cdWidget = (CardView) ViewBindings.findChildViewById(view, id);
        if (cdWidget != null) {
            id = R.id.et_production_desc;
            // The element with id et_production_desc must be an EditText or a subclass of it, or
            // this cast throws ClassCastException.
            EditText etProductionDesc = (EditText) ViewBindings.findChildViewById(view, id);
            if (etProductionDesc != null) {
                id = R.id.iv_back;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivBack != null) {
                    id = R.id.iv_cover_preview;
                    ImageView ivCoverPreview = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivCoverPreview != null) {
                        id = R.id.ll_production;
                        LinearLayout llProduction = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (llProduction != null) {
                            id = R.id.rl_title;
                            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (rlTitle != null) {
                                id = R.id.tv_publish;
                                TextView tvPublish = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvPublish != null) {
                                    id = R.id.tv_publish_bottom;
                                    TextView tvPublishBottom = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvPublishBottom != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvTitle != null) {
                                            // The view passed to bind must be a RelativeLayout, or
                                            // this cast throws ClassCastException.
                                            return new ActivityPublishBinding((RelativeLayout)view, cdWidget, etProductionDesc, ivBack, ivCoverPreview, llProduction, rlTitle, tvPublish, tvPublishBottom, tvTitle);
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
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive the root's layout
        // params from parent. Attaching happens separately below.
        View view = inflater.inflate(R.layout.activity_publish, parent, false);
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
