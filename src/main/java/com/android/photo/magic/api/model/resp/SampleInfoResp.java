/*
 * Server answer whose payload is a plain list of strings.
 */
package com.android.photo.magic.api.model.resp;

import java.util.List;

public class SampleInfoResp extends BaseResp<List<String>> {
}
