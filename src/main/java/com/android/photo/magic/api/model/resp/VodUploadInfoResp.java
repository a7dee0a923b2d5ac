/*
 * Server answer whose payload is a single UploadInfo entry.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.UploadInfo;

public class VodUploadInfoResp extends BaseResp<UploadInfo> {
}
