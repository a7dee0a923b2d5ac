/*
 * Serializable resource item used throughout the app: an ability and resource id, prompt and name,
 * image requirements, cover, video and audio URLs, flags such as free, newest and hotest, and
 * display values such as colours, tag and counts. Its four constructors each fill a different
 * subset: id and ability only, the ad-only item, the remake form with oriCover, and the full
 * generation form. Every field a constructor skips stays null, 0 or false. A fixed subset can be
 * changed through setters, and everything else can only be read.
 */
package com.android.photo.magic.api.model.entity;

import com.google.android.gms.ads.nativead.NativeAd;
import java.io.Serializable;
import java.util.List;

public class ResourceInfo implements Serializable {

    private int resourceId;
    private int abilityType;
    /**
     * An item built from an ad carries only this NativeAd, so its resourceId reads 0 and every URL
     * reads null.
     */
    private NativeAd nativeAd;
    private String onePrompt;
    private String resourceName;
    private int imgNum;
    private int imageRequirement;
    private String coverUrl;
    private String videoUrl;
    private List<String> imageUrls;
    private int size;
    private int resolution;
    private int generateDuration;
    private String avatar;
    private int bannerId;
    private int checkResult;
    /**
     * collectionId is separate from the collect and collection booleans below; each is read on its
     * own.
     */
    private int collectionId;
    private int consumePointsOne;
    private String coverStand;
    private String coverWebp;
    private String coverWebpHd;
    /**
     * createTime is a long here, while CommentInfo and PointRecord keep their times as strings.
     */
    private long createTime;
    private String descText;
    private int displayType;
    private int enterId;
    private int glowType;
    private String insideColor;
    private int jumpType;
    private String m3u8Url;
    private String mp3Url;
    private String nickName;
    private String oriCover;
    private String outsideColor;
    /**
     * processCollectCount and useCount are strings, not numbers, so parse them before doing
     * arithmetic.
     */
    private String processCollectCount;
    /**
     * Nests other ResourceInfo items, so serializing one item also serializes the items it
     * recommends. This requires the runtime list to be serializable, and the list may be null.
     */
    private List<ResourceInfo> recResource;
    private int recordId;
    private int resourceType;
    private int showType;
    private String tag;
    private String topImageUrl;
    private String unqualifyReason;
    private String useCount;
    private String worksUserId;
    /**
     * collect and collection are two separate flags. Only collect has a setter.
     */
    private boolean collect;
    private boolean collection;
    private boolean free;
    private boolean hotest;
    private boolean newest;
    private boolean selected;
    private boolean showBanana;

    /**
     * Leaves every field at its default.
     */
    public ResourceInfo() {
    }

    /**
     * Sets only the id and ability type, so names, prompts and URLs read null.
     */
    public ResourceInfo(int resourceId, int abilityType) {
        this.resourceId = resourceId;
        this.abilityType = abilityType;
    }

    /**
     * Used for the ad-only form described at the nativeAd field.
     */
    public ResourceInfo(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /** A work made again: its cover is the picture the studio's tabs start from (oriCover). */
    public ResourceInfo(int resourceId, int abilityType, String onePrompt, String resourceName, int imgNum, int imageRequirement, String oriCover, String videoUrl) {
        // This form sets oriCover but not coverUrl, imageUrls, size, resolution or
        // generateDuration, which stay null or 0.
        this.resourceId = resourceId;
        this.abilityType = abilityType;
        this.onePrompt = onePrompt;
        this.resourceName = resourceName;
        this.imgNum = imgNum;
        this.imageRequirement = imageRequirement;
        this.oriCover = oriCover;
        this.videoUrl = videoUrl;
    }

    /**
     * The full generation form: it keeps the imageUrls reference as given and leaves oriCover and
     * coverUrl null.
     */
    public ResourceInfo(int resourceId, int abilityType, String onePrompt, String resourceName, int imgNum, int imageRequirement, List<String> imageUrls, String videoUrl, int size, int resolution, int generateDuration) {
        this.resourceId = resourceId;
        this.abilityType = abilityType;
        this.onePrompt = onePrompt;
        this.resourceName = resourceName;
        this.imgNum = imgNum;
        this.imageRequirement = imageRequirement;
        this.imageUrls = imageUrls;
        this.videoUrl = videoUrl;
        this.size = size;
        this.resolution = resolution;
        this.generateDuration = generateDuration;
    }

    public int getAbilityType() {
        return abilityType;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBannerId() {
        return bannerId;
    }

    public int getCheckResult() {
        return checkResult;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public int getConsumePointsOne() {
        return consumePointsOne;
    }

    public String getCoverStand() {
        return coverStand;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCoverWebp() {
        return coverWebp;
    }

    public String getCoverWebpHd() {
        return coverWebpHd;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescText() {
        return descText;
    }

    public int getDisplayType() {
        return displayType;
    }

    public int getEnterId() {
        return enterId;
    }

    public int getGenerateDuration() {
        return generateDuration;
    }

    public int getGlowType() {
        return glowType;
    }

    public int getImageRequirement() {
        return imageRequirement;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public int getImgNum() {
        return imgNum;
    }

    public String getInsideColor() {
        return insideColor;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOnePrompt() {
        return onePrompt;
    }

    public String getOriCover() {
        return oriCover;
    }

    public String getOutsideColor() {
        return outsideColor;
    }

    public String getProcessCollectCount() {
        return processCollectCount;
    }

    public List<ResourceInfo> getRecResource() {
        return recResource;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getResolution() {
        return resolution;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getShowType() {
        return showType;
    }

    public int getSize() {
        return size;
    }

    public String getTag() {
        return tag;
    }

    public String getTopImageUrl() {
        return topImageUrl;
    }

    public String getUnqualifyReason() {
        return unqualifyReason;
    }

    public String getUseCount() {
        return useCount;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWorksUserId() {
        return worksUserId;
    }

    public boolean isCollect() {
        return collect;
    }

    public boolean isCollection() {
        return collection;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isHotest() {
        return hotest;
    }

    public boolean isNewest() {
        return newest;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowBanana() {
        return showBanana;
    }

    /**
     * The setters cover collect, cover URLs, createTime, hotest, newest, the m3u8 and mp3 URLs,
     * resource name and type, selected, showType and videoUrl. Every other field can only be read
     * after construction.
     */
    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    /**
     * None of the constructors sets coverUrl, so getCoverUrl stays null until this setter runs.
     */
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCoverWebp(String coverWebp) {
        this.coverWebp = coverWebp;
    }

    public void setCoverWebpHd(String coverWebpHd) {
        this.coverWebpHd = coverWebpHd;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setHotest(boolean hotest) {
        this.hotest = hotest;
    }

    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public void setNewest(boolean newest) {
        this.newest = newest;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Replaces the video URL that either long constructor stored.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
