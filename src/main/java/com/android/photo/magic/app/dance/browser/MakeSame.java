/*
 * Starts "make same" for a resource from any activity and leaves the picked media to that
 * activity. start logs the tap, then takes the first matching route: Agent and 二创 resources open
 * their own screens with the resource as the "data" extra, free resources go straight to
 * selectMedia, and the rest pass through OrderPageNavigator, whose callback reaches selectMedia
 * only on 直接设置. selectMedia opens a picker for a result, so the calling activity must handle both
 * request codes in onActivityResult. videoFits is a separate check the caller runs on a picked
 * video path before using it.
 */
package com.android.photo.magic.app.dance.browser;

import android.app.Activity;
import android.content.Intent;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.agent.AgentProduceActivity;
import com.android.photo.magic.app.replace.video.VideoReplaceActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.select.video.LocalVideoSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderResult;
import com.zenmenix.photo.magic.R;

import api.log.ApiClient;
import app.order.nav.OrderPageNavigator;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import app.util2.VideoUtils;

/**
 * "Make same" of the shown template or work, for the template browser and the published work page: Agent and 二创
 * have their own screens; the others pick the user's photos or video for a result (after the order check when the
 * template isn't free), which the screen uploads and submits.
 */
public final class MakeSame {
    /**
     * The picker's answer comes back to the calling activity's onActivityResult under this code;
     * SelraZoFragment declares the same two values for its own pickers.
     */
    public static final int SELECT_PHOTO_REQUEST_CODE = 0x102;
    public static final int SELECT_VIDEO_REQUEST_CODE = 0x111;

    private MakeSame() {
    }

    public static void start(Activity activity, ResourceInfo info) {
        // The log goes out before any branch, so every tap is logged, including one that later
        // stops at the order step.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("make_same")
                .buildProperties("resource_id", info.getResourceId())
                .buildProperties("ability_type", info.getAbilityType()));
        // Agent and 二创 are tested before isFree, so these two abilities never meet the order check
        // here.
        if (info.getAbilityType() == EnumAIAbilityType.Agent.getValue()) {
            Intent intent = new Intent(activity, AgentProduceActivity.class);
            intent.putExtra("data", info);
            activity.startActivity(intent);
        } else if (info.getAbilityType() == EnumAIAbilityType.二创.getValue()) {
            Intent intent = new Intent(activity, VideoReplaceActivity.class);
            intent.putExtra("data", info);
            activity.startActivity(intent);
        } else if (info.isFree()) {
            selectMedia(activity, info);
        } else {
            // Paid path: the navigator decides, and only a callback result equal to 直接设置 goes on
            // to picking; any other result ends the flow silently.
            new OrderPageNavigator(activity, info.getResourceId(), info.getConsumePointsOne(),
                    info.getAbilityType(), info.getM3u8Url(), DeviceInfo.getInstance().getAbilityCode(info.getAbilityType()), result -> {
                if (result == EnumOrderResult.直接设置.getValue()) {
                    selectMedia(activity, info);
                }
            }).handleOrder();
        }
    }

    private static void selectMedia(Activity activity, ResourceInfo info) {
        int abilityType = info.getAbilityType();
        // The video abilities open the video picker with no extras, so the resource itself does
        // not travel with the pick.
        if (abilityType == EnumAIAbilityType.视频滤镜.getValue() || abilityType == EnumAIAbilityType.超清画质.getValue()) {
            activity.startActivityForResult(new Intent(activity, LocalVideoSelectActivity.class), SELECT_VIDEO_REQUEST_CODE);
            return;
        }
        Intent intent = new Intent(activity, LocalPhotoNewSelectActivity.class);
        intent.putExtra("data_from", abilityType);
        intent.putExtra("data", info);
        // 双人舞 always allows exactly 2 photos; any other ability allows imgNum floored at 1, so
        // imgNum 0 gives 1 and imgNum 3 gives 3.
        intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", abilityType == EnumAIAbilityType.双人舞.getValue() ? 2 : Math.max(1, info.getImgNum()));
        activity.startActivityForResult(intent, SELECT_PHOTO_REQUEST_CODE);
    }

    /** A picked video: at most 15 s, below 1080p and landscape, as the home tab checks; else says why. */
    public static boolean videoFits(Activity activity, String path, int abilityType) {
        // A duration of exactly 15 still passes; only a value above 15 is refused.
        if (VideoUtils.getVideoDuration(path) > 15) {
            ToastUtils.getInstance().showToastMessage(activity.getString(R.string.video_more_than_15));
            return false;
        }
        // Both a height of 1080 or more and a height at least the width are refused, so 1920x1080
        // fails on height, a 720x720 square fails as not wider than tall, and 1280x720 passes.
        if (VideoUtils.getVideoHeight(path) >= 1080 || VideoUtils.getVideoHeight(path) >= VideoUtils.getVideoWidth(path)) {
            // The refusal message depends on the ability: 超清画质 gets video_has_hd, every other
            // ability gets not_support_video_style.
            ToastUtils.getInstance().showToastMessage(activity.getString(abilityType == EnumAIAbilityType.超清画质.getValue() ? R.string.video_has_hd : R.string.not_support_video_style));
            return false;
        }
        return true;
    }
}
