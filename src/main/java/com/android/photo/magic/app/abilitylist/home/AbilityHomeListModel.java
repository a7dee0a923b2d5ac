/*
 * Model for an entry's column tabs. queryCategoriesByEnterId gets ApiService from the repository
 * manager, passes the request to queryColumnsByEnter, and returns the raw Observable so the
 * presenter can schedule it.
 */
package com.android.photo.magic.app.abilitylist.home;

import com.android.photo.magic.api.model.req.QueryCategoryByEnterIdReq;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import ability.home.AbilityHomeModel;
import app.network.ApiService;
import io.reactivex.Observable;

/**
 * Fetches the column tabs of one function entry.
 */
public class AbilityHomeListModel extends BaseModel implements AbilityHomeModel {
    public AbilityHomeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable queryCategoriesByEnterId(QueryCategoryByEnterIdReq req) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryColumnsByEnter(req);
    }
}
