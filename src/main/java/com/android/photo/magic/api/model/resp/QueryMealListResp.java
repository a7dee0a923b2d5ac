/*
 * Response whose payload is one MealConfig object, not a list.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.MealConfig;

public class QueryMealListResp extends BaseResp<MealConfig> {
}
