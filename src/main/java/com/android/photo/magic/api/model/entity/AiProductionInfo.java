/*
 * Serializable record of one AI production job. It holds what was asked (ability type, prompt,
 * source resource, image requirement, count, size, resolution), the cost in points, the job's
 * progress (generate status, queue position, estimated minutes, expected finish time, duration,
 * error message) and its outputs (cover, image, video, music and original URLs). Most fields are
 * only read. A subset has setters, so a record can be built or updated on the client. Fields never
 * set stay null, 0 or false.
 */
package com.android.photo.magic.api.model.entity;

import java.io.Serializable;
import java.util.List;

public class AiProductionInfo implements Serializable {

    private int abilityType;
    /**
     * clientResource is itself a Serializable ResourceInfo, so it is serialized along with this
     * record.
     */
    private ResourceInfo clientResource;
    private int consumePoints;
    private String cover;
    private String coverStand;
    /**
     * createTime and expectFinishTime are long values, while the duration and minute counts are
     * int values.
     */
    private long createTime;
    private String errorMessage;
    private int estimatedMinutes;
    private long expectFinishTime;
    private int generateDuration;
    private int generateStatus;
    private int imageRequirement;
    /**
     * Declared as List, so serializing this record succeeds only when the list object it holds is
     * itself serializable, such as an ArrayList.
     */
    private List<String> imageUrls;
    private int imgNum;
    private String mediaId;
    private String musicUrl;
    private String originalUrl;
    private String productionTitle;
    private int productionType;
    private String prompt;
    private int queuingNum;
    private int resolution;
    private int resourceId;
    private String resourceName;
    private int size;
    private int type;
    private String videoUrl;
    private boolean risked;
    private int showType;

    public int getAbilityType() {
        return abilityType;
    }

    public ResourceInfo getClientResource() {
        return clientResource;
    }

    public int getConsumePoints() {
        return consumePoints;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverStand() {
        return coverStand;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getEstimatedMinutes() {
        return estimatedMinutes;
    }

    public long getExpectFinishTime() {
        return expectFinishTime;
    }

    public int getGenerateDuration() {
        return generateDuration;
    }

    public int getGenerateStatus() {
        return generateStatus;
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

    public String getMediaId() {
        return mediaId;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getProductionTitle() {
        return productionTitle;
    }

    public int getProductionType() {
        return productionType;
    }

    public String getPrompt() {
        return prompt;
    }

    public int getQueuingNum() {
        return queuingNum;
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

    public int getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isRisked() {
        return risked;
    }

    /**
     * The writable fields are consumePoints, cover, expectFinishTime, generateDuration,
     * generateStatus, imageUrls, mediaId, originalUrl, productionTitle, productionType,
     * resolution, showType and type. Every other field can only be read.
     */
    public void setConsumePoints(int consumePoints) {
        this.consumePoints = consumePoints;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setExpectFinishTime(long expectFinishTime) {
        this.expectFinishTime = expectFinishTime;
    }

    public void setGenerateDuration(int generateDuration) {
        this.generateDuration = generateDuration;
    }

    public void setGenerateStatus(int generateStatus) {
        this.generateStatus = generateStatus;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getImageUrls.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setProductionTitle(String productionTitle) {
        this.productionTitle = productionTitle;
    }

    public void setProductionType(int productionType) {
        this.productionType = productionType;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
