/*
 * Server answer whose payload is a list of UploadInfo entries.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.UploadInfo;
import java.util.List;

public class UploadInfoListResp extends BaseResp<List<UploadInfo>> {
}
