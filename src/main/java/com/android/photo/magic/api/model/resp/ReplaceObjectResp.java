/*
 * Server answer whose payload is a list of MaskInfo entries.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.MaskInfo;
import java.util.List;

public class ReplaceObjectResp extends BaseResp<List<MaskInfo>> {
}
