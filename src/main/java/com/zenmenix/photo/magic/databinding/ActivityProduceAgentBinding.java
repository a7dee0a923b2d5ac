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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds a direct reference to each view in activity_produce_agent that this class needs. All
 * seventeen fields are final and set once, only through bind. A layout that lacks any of these ids
 * cannot be bound at all.
 */
public final class ActivityProduceAgentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivProduceStatus;
    @NonNull
    public final ImageView ivSelectPhoto;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivUpload;
    @NonNull
    public final LinearLayout llProducing;
    @NonNull
    public final RelativeLayout rlDescription;
    /**
     * Despite its prefix, this field is a LinearLayout. The cast in bind must match the element
     * type in the layout, or binding fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rlProduce;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlUpload;
    @NonNull
    public final RecyclerView rvChat;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvMake;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvReProduce;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityProduceAgentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivProduceStatus, @NonNull ImageView ivSelectPhoto, @NonNull ImageView ivShare, @NonNull ImageView ivUpload, @NonNull LinearLayout llProducing, @NonNull RelativeLayout rlDescription, @NonNull LinearLayout rlProduce, @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUpload, @NonNull RecyclerView rvChat, @NonNull TextView tvDesc, @NonNull TextView tvMake, @NonNull TextView tvPoint, @NonNull TextView tvReProduce, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivProduceStatus = ivProduceStatus;
        this.ivSelectPhoto = ivSelectPhoto;
        this.ivShare = ivShare;
        this.ivUpload = ivUpload;
        this.llProducing = llProducing;
        this.rlDescription = rlDescription;
        this.rlProduce = rlProduce;
        this.rlTitle = rlTitle;
        this.rlUpload = rlUpload;
        this.rvChat = rvChat;
        this.tvDesc = tvDesc;
        this.tvMake = tvMake;
        this.tvPoint = tvPoint;
        this.tvReProduce = tvReProduce;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityProduceAgentBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. On the first null result, id still names the view
        // that failed, and the exception below reports it. Views after that one are never looked
        // up. Reordering these steps only changes which missing view gets reported first.
        int id = R.id.iv_back;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.iv_produce_status;
            ImageView ivProduceStatus = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivProduceStatus != null) {
                id = R.id.iv_select_photo;
                ImageView ivSelectPhoto = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivSelectPhoto != null) {
                    id = R.id.iv_share;
                    ImageView ivShare = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivShare != null) {
                        id = R.id.iv_upload;
                        ImageView ivUpload = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivUpload != null) {
                            id = R.id.ll_producing;
                            LinearLayout llProducing = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (llProducing != null) {
                                id = R.id.rl_description;
                                RelativeLayout rlDescription = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (rlDescription != null) {
                                    id = R.id.rl_produce;
                                    // The declared type here is LinearLayout, so the element with
                                    // id rl_produce must be a LinearLayout or a subclass of it.
                                    LinearLayout rlProduce = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (rlProduce != null) {
                                        id = R.id.rl_title;
                                        RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (rlTitle != null) {
                                            id = R.id.rl_upload;
                                            RelativeLayout rlUpload = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (rlUpload != null) {
                                                id = R.id.rv_chat;
                                                RecyclerView rvChat = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (rvChat != null) {
                                                    id = R.id.tv_desc;
                                                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvDesc != null) {
                                                        id = R.id.tv_make;
                                                        TextView tvMake = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvMake != null) {
                                                            id = R.id.tv_point;
                                                            TextView tvPoint = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvPoint != null) {
                                                                id = R.id.tv_re_produce;
                                                                TextView tvReProduce = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvReProduce != null) {
                                                                    id = R.id.tv_title;
                                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvTitle != null) {
                                                                        // The view passed to bind becomes the root and must
                                                                        // be a RelativeLayout. Any other root type throws
                                                                        // ClassCastException here.
                                                                        return new ActivityProduceAgentBinding((RelativeLayout)view, ivBack, ivProduceStatus, ivSelectPhoto, ivShare, ivUpload, llProducing, rlDescription, rlProduce, rlTitle, rlUpload, rvChat, tvDesc, tvMake, tvPoint, tvReProduce, tvTitle);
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

        // Reached only when some lookup above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @NonNull
    public static ActivityProduceAgentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no container layout params until it is added somewhere.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ActivityProduceAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive the root's layout
        // params from parent. Attaching is done separately below.
        View view = inflater.inflate(R.layout.activity_produce_agent, parent, false);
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
