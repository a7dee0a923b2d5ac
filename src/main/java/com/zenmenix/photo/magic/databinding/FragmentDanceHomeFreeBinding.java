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

import com.zenmenix.photo.magic.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles for the fragment_dance_home_free layout. All 24 views are required, and bind
 * returns an instance only when each id resolves under the given root.
 */
public final class FragmentDanceHomeFreeBinding implements ViewBinding {
    @NonNull
    public final ImageView addPhoto;
    @NonNull
    public final ImageView addVideo;
    @NonNull
    public final CardView cvPhoto;
    @NonNull
    public final CardView cvVideo;
    @NonNull
    public final ImageView ivChangePhoto;
    @NonNull
    public final ImageView ivChangeVideo;
    @NonNull
    public final ImageView ivModel0;
    @NonNull
    public final ImageView ivModel1;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    public final RelativeLayout rlMode0;
    @NonNull
    public final RelativeLayout rlMode1;
    @NonNull
    public final RelativeLayout rlPhoto;
    @NonNull
    public final RelativeLayout rlProduce;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final TextView tvAddPhoto;
    @NonNull
    public final TextView tvAddVideo;
    @NonNull
    public final TextView tvMode;
    @NonNull
    public final TextView tvModel0;
    @NonNull
    public final TextView tvModel1;
    @NonNull
    public final TextView tvPoint;
    @NonNull
    public final TextView tvProduce;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TXCloudVideoView vvPlayer;
    /**
     * Typed as RelativeLayout because bind casts the view it is given. This layout's root must
     * stay a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private so that every instance comes from bind. The parameter order matches the lookups
     * there.
     */
    private FragmentDanceHomeFreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addPhoto, @NonNull ImageView addVideo, @NonNull CardView cvPhoto, @NonNull CardView cvVideo, @NonNull ImageView ivChangePhoto, @NonNull ImageView ivChangeVideo, @NonNull ImageView ivModel0, @NonNull ImageView ivModel1, @NonNull ImageView ivPhoto, @NonNull LinearLayout llVideo, @NonNull RelativeLayout rlMode0, @NonNull RelativeLayout rlMode1, @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlProduce, @NonNull RelativeLayout rlVideo, @NonNull TextView tvAddPhoto, @NonNull TextView tvAddVideo, @NonNull TextView tvMode, @NonNull TextView tvModel0, @NonNull TextView tvModel1, @NonNull TextView tvPoint, @NonNull TextView tvProduce, @NonNull TextView tvTitle, @NonNull TXCloudVideoView vvPlayer) {
        this.rootView = rootView;
        this.addPhoto = addPhoto;
        this.addVideo = addVideo;
        this.cvPhoto = cvPhoto;
        this.cvVideo = cvVideo;
        this.ivChangePhoto = ivChangePhoto;
        this.ivChangeVideo = ivChangeVideo;
        this.ivModel0 = ivModel0;
        this.ivModel1 = ivModel1;
        this.ivPhoto = ivPhoto;
        this.llVideo = llVideo;
        this.rlMode0 = rlMode0;
        this.rlMode1 = rlMode1;
        this.rlPhoto = rlPhoto;
        this.rlProduce = rlProduce;
        this.rlVideo = rlVideo;
        this.tvAddPhoto = tvAddPhoto;
        this.tvAddVideo = tvAddVideo;
        this.tvMode = tvMode;
        this.tvModel0 = tvModel0;
        this.tvModel1 = tvModel1;
        this.tvPoint = tvPoint;
        this.tvProduce = tvProduce;
        this.tvTitle = tvTitle;
        this.vvPlayer = vvPlayer;
    }

    /**
     * Fails on the first absent id in the order below. Once one id is missing, the later ids are
     * not looked up.
     */
    @NonNull
    public static FragmentDanceHomeFreeBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and read only by the final throw, so the error
        // message reports the id whose lookup returned null. Example: if add_photo, add_video and
        // cv_photo are found but cv_video is not, the message names cv_video.
        int id = R.id.add_photo;
        ImageView addPhoto = (ImageView) ViewBindings.findChildViewById(view, id);
        if (addPhoto != null) {
            id = R.id.add_video;
            ImageView addVideo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (addVideo != null) {
                id = R.id.cv_photo;
                CardView cvPhoto = (CardView) ViewBindings.findChildViewById(view, id);
                if (cvPhoto != null) {
                    id = R.id.cv_video;
                    CardView cvVideo = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cvVideo != null) {
                        id = R.id.iv_change_photo;
                        ImageView ivChangePhoto = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivChangePhoto != null) {
                            id = R.id.iv_change_video;
                            ImageView ivChangeVideo = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivChangeVideo != null) {
                                // iv_model_0 and iv_model_1, like tv_model_0 and tv_model_1, are
                                // separate required ids. A missing second slot fails bind just as
                                // a missing first one would.
                                id = R.id.iv_model_0;
                                ImageView ivModel0 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (ivModel0 != null) {
                                    id = R.id.iv_model_1;
                                    ImageView ivModel1 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (ivModel1 != null) {
                                        id = R.id.iv_photo;
                                        ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (ivPhoto != null) {
                                            id = R.id.ll_video;
                                            LinearLayout llVideo = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (llVideo != null) {
                                                id = R.id.rl_mode_0;
                                                RelativeLayout rlMode0 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (rlMode0 != null) {
                                                    id = R.id.rl_mode_1;
                                                    RelativeLayout rlMode1 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                    if (rlMode1 != null) {
                                                        id = R.id.rl_photo;
                                                        RelativeLayout rlPhoto = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                        if (rlPhoto != null) {
                                                            id = R.id.rl_produce;
                                                            RelativeLayout rlProduce = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                            if (rlProduce != null) {
                                                                id = R.id.rl_video;
                                                                RelativeLayout rlVideo = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                if (rlVideo != null) {
                                                                    id = R.id.tv_add_photo;
                                                                    TextView tvAddPhoto = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvAddPhoto != null) {
                                                                        id = R.id.tv_add_video;
                                                                        TextView tvAddVideo = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvAddVideo != null) {
                                                                            id = R.id.tv_mode;
                                                                            TextView tvMode = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvMode != null) {
                                                                                id = R.id.tv_model_0;
                                                                                TextView tvModel0 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvModel0 != null) {
                                                                                    id = R.id.tv_model_1;
                                                                                    TextView tvModel1 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvModel1 != null) {
                                                                                        id = R.id.tv_point;
                                                                                        TextView tvPoint = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvPoint != null) {
                                                                                            id = R.id.tv_produce;
                                                                                            TextView tvProduce = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (tvProduce != null) {
                                                                                                id = R.id.tv_title;
                                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (tvTitle != null) {
                                                                                                    id = R.id.vv_player;
                                                                                                    // The layout must declare TXCloudVideoView, or a
                                                                                                    // subclass, under vv_player. Any other view type
                                                                                                    // there fails with ClassCastException.
                                                                                                    TXCloudVideoView vvPlayer = (TXCloudVideoView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (vvPlayer != null) {
                                                                                                        // The root is cast last, only after all 24 children
                                                                                                        // are found.
                                                                                                        return new FragmentDanceHomeFreeBinding((RelativeLayout) view, addPhoto, addVideo, cvPhoto, cvVideo, ivChangePhoto, ivChangeVideo, ivModel0, ivModel1, ivPhoto, llVideo, rlMode0, rlMode1, rlPhoto, rlProduce, rlVideo, tvAddPhoto, tvAddVideo, tvMode, tvModel0, tvModel1, tvPoint, tvProduce, tvTitle, vvPlayer);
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
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException instead if id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the root's layout_ parameters are dropped, so the caller sets LayoutParams
     * when it adds the root.
     */
    @NonNull
    public static FragmentDanceHomeFreeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentDanceHomeFreeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, is used only for LayoutParams. Attaching is done by addView below,
        // before bind runs, so a bind failure leaves the root inside viewGroup. A null viewGroup
        // with attachToParent true throws at addView.
        View root = layoutInflater.inflate(R.layout.fragment_dance_home_free, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the view passed to bind, typed as a RelativeLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
