/*
 * Server answer with an untyped payload and a separate file_url field.
 */
package com.android.photo.magic.api.model.resp;

public class UploadFileResp extends BaseResp<Object> {

    private String file_url;

    public String getFile_url() {
        return file_url;
    }
}
