package com.android.photo.magic.wallpaper.parallax;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Wallpaper entry that can travel by Parcel and also by Java serialization. The two forms carry
 * different field sets, because writeToParcel leaves some fields out.
 */
public class SearchResult implements Parcelable, Serializable {
    /**
     * Fixed so serialized data keeps matching the class id. Adding, removing or retyping fields
     * still changes what old data restores to.
     */
    private static final long serialVersionUID = 1947499761055244140L;
    private int blendMode;
    private int blendMode2;
    private String description;
    private int downloads;
    /**
     * Rebuilds instances through the protected Parcel constructor, so the two must stay in step.
     */
    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        public SearchResult createFromParcel(Parcel parcel) {
            return new SearchResult(parcel);
        }

        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
    private String folderName;
    private String imgSrc1;
    private String imgSrc2;
    private String imgSrc3;
    private String imgSrcThumb;
    private String imgSrcThumbBanner;
    private boolean isDownloaded;
    private boolean isDownloading;
    public boolean isHeader;
    private int isHidden;
    public boolean isMyWallpaper;
    private int isNew;
    private boolean isPreloaded;
    private int isPro;
    public boolean isProIntro;
    private float layer1MoveFactor;
    private float layer2MoveFactor;
    private float layer3MoveFactor;
    private int mask1Mode;
    private int mask2Mode;
    private int mask3Mode;
    private int maxLayers;
    private boolean needsReward;
    private int newShader;
    private int rank;
    private int specialFx;
    private int thumbDrawableId;
    private String timeAgo;
    private String title;

    public SearchResult() {
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public int getBlendMode() {
        return this.blendMode;
    }

    public int getBlendMode2() {
        return this.blendMode2;
    }

    public String getDescription() {
        return this.description;
    }

    public int getDownloads() {
        return this.downloads;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public String getImgSrc1() {
        return this.imgSrc1;
    }

    public String getImgSrc2() {
        return this.imgSrc2;
    }

    public String getImgSrc3() {
        return this.imgSrc3;
    }

    public String getImgSrcThumb() {
        return this.imgSrcThumb;
    }

    public String getImgSrcThumbBanner() {
        return this.imgSrcThumbBanner;
    }

    public int getIsHidden() {
        return this.isHidden;
    }

    public int getIsNew() {
        return this.isNew;
    }

    public int getIsPro() {
        return this.isPro;
    }

    public float getLayer1MoveFactor() {
        return this.layer1MoveFactor;
    }

    public float getLayer2MoveFactor() {
        return this.layer2MoveFactor;
    }

    public float getLayer3MoveFactor() {
        return this.layer3MoveFactor;
    }

    public int getMask1Mode() {
        return this.mask1Mode;
    }

    public int getMask2Mode() {
        return this.mask2Mode;
    }

    public int getMask3Mode() {
        return this.mask3Mode;
    }

    public int getMaxLayers() {
        return this.maxLayers;
    }

    public int getNewShader() {
        return this.newShader;
    }

    public int getRank() {
        return this.rank;
    }

    public int getSpecialFx() {
        return this.specialFx;
    }

    public int getThumbDrawableId() {
        return this.thumbDrawableId;
    }

    public String getTimeAgo() {
        return this.timeAgo;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * True when the three mask modes sum to more than zero. For example, 0, 2, 0 gives true and 0,
     * 0, 0 gives false. Only the sum is checked, so 1, -1, 0 gives false.
     */
    public boolean is4D() {
        return (getMask1Mode() + getMask2Mode()) + getMask3Mode() > 0;
    }

    public boolean isDownloaded() {
        return this.isDownloaded;
    }

    public boolean isDownloading() {
        return this.isDownloading;
    }

    public boolean isMyWallpaper() {
        return this.isMyWallpaper;
    }

    public boolean isNeedsReward() {
        return this.needsReward;
    }

    public boolean isPreloaded() {
        return this.isPreloaded;
    }

    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public void setBlendMode2(int blendMode2) {
        this.blendMode2 = blendMode2;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setImgSrc1(String imgSrc1) {
        this.imgSrc1 = imgSrc1;
    }

    public void setImgSrc2(String imgSrc2) {
        this.imgSrc2 = imgSrc2;
    }

    public void setImgSrc3(String imgSrc3) {
        this.imgSrc3 = imgSrc3;
    }

    public void setImgSrcThumb(String imgSrcThumb) {
        this.imgSrcThumb = imgSrcThumb;
    }

    public void setImgSrcThumbBanner(String imgSrcThumbBanner) {
        this.imgSrcThumbBanner = imgSrcThumbBanner;
    }

    public void setIsDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public void setIsHidden(int isHidden) {
        this.isHidden = isHidden;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsPreloaded(boolean isPreloaded) {
        this.isPreloaded = isPreloaded;
    }

    public void setIsPro(int isPro) {
        this.isPro = isPro;
    }

    public void setLayer1MoveFactor(float layer1MoveFactor) {
        this.layer1MoveFactor = layer1MoveFactor;
    }

    public void setLayer2MoveFactor(float layer2MoveFactor) {
        this.layer2MoveFactor = layer2MoveFactor;
    }

    public void setLayer3MoveFactor(float layer3MoveFactor) {
        this.layer3MoveFactor = layer3MoveFactor;
    }

    public void setMask1Mode(int mask1Mode) {
        this.mask1Mode = mask1Mode;
    }

    public void setMask2Mode(int mask2Mode) {
        this.mask2Mode = mask2Mode;
    }

    public void setMask3Mode(int mask3Mode) {
        this.mask3Mode = mask3Mode;
    }

    public void setMaxLayers(int maxLayers) {
        this.maxLayers = maxLayers;
    }

    public void setMyWallpaper(boolean isMyWallpaper) {
        this.isMyWallpaper = isMyWallpaper;
    }

    public void setNeedsReward(boolean needsReward) {
        this.needsReward = needsReward;
    }

    public void setNewShader(int newShader) {
        this.newShader = newShader;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSpecialFx(int specialFx) {
        this.specialFx = specialFx;
    }

    public void setThumbDrawableId(int thumbDrawableId) {
        this.thumbDrawableId = thumbDrawableId;
    }

    public void setTimeAgo(String timeAgo) {
        this.timeAgo = timeAgo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists every field, including those that writeToParcel leaves out.
     */
    public String toString() {
        return "SearchResult{blendMode="
                + this.blendMode
                + ", blendMode2="
                + this.blendMode2
                + ", description='"
                + this.description
                + '\''
                + ", downloads="
                + this.downloads
                + ", folderName='"
                + this.folderName
                + '\''
                + ", imgSrc1='"
                + this.imgSrc1
                + '\''
                + ", imgSrc2='"
                + this.imgSrc2
                + '\''
                + ", imgSrc3='"
                + this.imgSrc3
                + '\''
                + ", imgSrcThumb='"
                + this.imgSrcThumb
                + '\''
                + ", imgSrcThumbBanner='"
                + this.imgSrcThumbBanner
                + '\''
                + ", isDownloaded="
                + this.isDownloaded
                + ", isDownloading="
                + this.isDownloading
                + ", isHeader="
                + this.isHeader
                + ", isHidden="
                + this.isHidden
                + ", isMyWallpaper="
                + this.isMyWallpaper
                + ", isNew="
                + this.isNew
                + ", isPreloaded="
                + this.isPreloaded
                + ", isPro="
                + this.isPro
                + ", isProIntro="
                + this.isProIntro
                + ", layer1MoveFactor="
                + this.layer1MoveFactor
                + ", layer2MoveFactor="
                + this.layer2MoveFactor
                + ", layer3MoveFactor="
                + this.layer3MoveFactor
                + ", mask1Mode="
                + this.mask1Mode
                + ", mask2Mode="
                + this.mask2Mode
                + ", mask3Mode="
                + this.mask3Mode
                + ", maxLayers="
                + this.maxLayers
                + ", needsReward="
                + this.needsReward
                + ", newShader="
                + this.newShader
                + ", rank="
                + this.rank
                + ", specialFx="
                + this.specialFx
                + ", thumbDrawableId="
                + this.thumbDrawableId
                + ", timeAgo='"
                + this.timeAgo
                + '\''
                + ", title='"
                + this.title
                + '\''
                + '}';
    }

    /**
     * Write order must match the Parcel constructor field for field and type for type. Changing
     * one side alone shifts every later read. imgSrcThumbBanner, isPro, needsReward, isHeader,
     * isMyWallpaper and isProIntro are not written, so after a round trip they come back as null,
     * 0 or false.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.timeAgo);
        dest.writeString(this.imgSrc1);
        dest.writeString(this.imgSrc2);
        dest.writeString(this.imgSrc3);
        dest.writeString(this.imgSrcThumb);
        dest.writeString(this.folderName);
        // Each boolean goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isPreloaded ? (byte) 1 : (byte) 0);
        dest.writeInt(this.thumbDrawableId);
        dest.writeInt(this.rank);
        dest.writeByte(this.isDownloaded ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDownloading ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isNew);
        dest.writeInt(this.blendMode);
        dest.writeInt(this.blendMode2);
        dest.writeInt(this.isHidden);
        dest.writeInt(this.specialFx);
        dest.writeInt(this.downloads);
        dest.writeInt(this.mask1Mode);
        dest.writeInt(this.mask2Mode);
        dest.writeInt(this.mask3Mode);
        dest.writeFloat(this.layer1MoveFactor);
        dest.writeFloat(this.layer2MoveFactor);
        dest.writeFloat(this.layer3MoveFactor);
        dest.writeInt(this.maxLayers);
        dest.writeInt(this.newShader);
    }

    /**
     * Reads in the same order as writeToParcel; any nonzero byte reads as true.
     */
    protected SearchResult(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
        this.timeAgo = in.readString();
        this.imgSrc1 = in.readString();
        this.imgSrc2 = in.readString();
        this.imgSrc3 = in.readString();
        this.imgSrcThumb = in.readString();
        this.folderName = in.readString();
        this.isPreloaded = in.readByte() != (byte) 0;
        this.thumbDrawableId = in.readInt();
        this.rank = in.readInt();
        this.isDownloaded = in.readByte() != (byte) 0;
        this.isDownloading = in.readByte() != (byte) 0;
        this.isNew = in.readInt();
        this.blendMode = in.readInt();
        this.blendMode2 = in.readInt();
        this.isHidden = in.readInt();
        this.specialFx = in.readInt();
        this.downloads = in.readInt();
        this.mask1Mode = in.readInt();
        this.mask2Mode = in.readInt();
        this.mask3Mode = in.readInt();
        this.layer1MoveFactor = in.readFloat();
        this.layer2MoveFactor = in.readFloat();
        this.layer3MoveFactor = in.readFloat();
        this.maxLayers = in.readInt();
        this.newShader = in.readInt();
    }

    /**
     * Entry built around a drawable id. The image sources, folder and timeAgo stay null and every
     * mask mode stays 0, so is4D is false.
     */
    public SearchResult(String title, String description, int thumbDrawableId, boolean isPreloaded,
            boolean isDownloaded, int rank) {
        this.title = title;
        this.description = description;
        this.isPreloaded = isPreloaded;
        this.thumbDrawableId = thumbDrawableId;
        this.isDownloaded = isDownloaded;
        this.rank = rank;
        this.blendMode = 0;
        this.blendMode2 = 0;
    }

    /**
     * downloads, the mask modes, the move factors, maxLayers, newShader and specialFx stay at 0.
     * is4D is therefore false until a mask setter runs.
     */
    public SearchResult(String title, String description, String timeAgo, String imgSrc1, String imgSrc2, String imgSrc3, String imgSrcThumb, String folderName, int rank, int isNew, int blendMode, int blendMode2) {
        this.title = title;
        this.description = description;
        this.timeAgo = timeAgo;
        this.imgSrc1 = imgSrc1;
        this.imgSrc2 = imgSrc2;
        this.imgSrc3 = imgSrc3;
        this.imgSrcThumb = imgSrcThumb;
        this.folderName = folderName;
        this.rank = rank;
        this.isNew = isNew;
        this.isPreloaded = false;
        this.blendMode = blendMode;
        this.blendMode2 = blendMode2;
    }
}
