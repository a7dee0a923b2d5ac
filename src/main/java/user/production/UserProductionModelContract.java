package user.production;

import com.android.photo.magic.api.model.req.BlockRep;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.QueryUserProductionListReq;
import com.android.photo.magic.api.model.resp.BaseResp;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import retrofit2.http.Body;

/**
 * Model side of the user production screen. Only sendFeedback declares an element type; the other
 * two calls return untyped Observables.
 */
public interface UserProductionModelContract extends IModel {

    /**
     * 查询用户作品列表
     */
    Observable queryProductionList(QueryUserProductionListReq req);

    /**
     * 拉黑用户
     */
    Observable blockUser(BlockRep req);

    /**
     * 反馈意见
     */
    Observable<BaseResp> sendFeedback(@Body FeedbackReq req);
}
