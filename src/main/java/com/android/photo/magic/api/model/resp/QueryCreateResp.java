/*
 * Response whose payload is a single FunctionInfo rather than a list.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import java.util.List;

public class QueryCreateResp extends BaseResp<FunctionInfo> {
}
