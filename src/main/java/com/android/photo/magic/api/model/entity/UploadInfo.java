/*
 * Read-only holder of eight strings describing an upload target and its credentials. These are the
 * key id, the key secret, the security token, the endpoint, the bucket name, object names for the
 * main file and the video, and a media id. Each getter returns its field unchanged. With no
 * setters or constructor arguments, values can only arrive by direct field population.
 */
package com.android.photo.magic.api.model.entity;

public class UploadInfo {

    private String accessKeyId;
    private String accessKeySecret;
    private String bucketName;
    private String endpoint;
    private String mediaId;
    private String objectName;
    private String securityToken;
    private String videoObjectName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getVideoObjectName() {
        return videoObjectName;
    }
}
