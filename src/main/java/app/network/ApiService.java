package app.network;

import com.android.photo.magic.api.model.entity.CompleteInfo;
import com.android.photo.magic.api.model.entity.FutureFunctionInfo;
import com.android.photo.magic.api.model.entity.IntelligentCustomerInfo;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.entity.UserSignInfo;
import com.android.photo.magic.api.model.req.AgentResultReq;
import com.android.photo.magic.api.model.req.AiAbilityResultReq;
import com.android.photo.magic.api.model.req.BaseQueryReq;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.BlockRep;
import com.android.photo.magic.api.model.req.CollectReq;
import com.android.photo.magic.api.model.req.CommentListReq;
import com.android.photo.magic.api.model.req.CommentSizeReq;
import com.android.photo.magic.api.model.req.CreateOrderReq;
import com.android.photo.magic.api.model.req.DeleteCommentReq;
import com.android.photo.magic.api.model.req.DeleteProductionReq;
import com.android.photo.magic.api.model.req.DeletePublishProductionReq;
import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.FeedbackReq;
import com.android.photo.magic.api.model.req.HomeAbilityReq;
import com.android.photo.magic.api.model.req.HomeHotRecommendReq;
import com.android.photo.magic.api.model.req.LoginReq;
import com.android.photo.magic.api.model.req.NotInterestedRep;
import com.android.photo.magic.api.model.req.PublishProductionReq;
import com.android.photo.magic.api.model.req.PushTokenReq;
import com.android.photo.magic.api.model.req.QueryCategoryByEnterIdReq;
import com.android.photo.magic.api.model.req.QueryCreateRecommendReq;
import com.android.photo.magic.api.model.req.QueryNewProductionReq;
import com.android.photo.magic.api.model.req.QueryPointRecordReq;
import com.android.photo.magic.api.model.req.QueryProductionPageReq;
import com.android.photo.magic.api.model.req.QueryResourceListByCategoryIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByCollectionIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByEnterIdReq;
import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;
import com.android.photo.magic.api.model.req.QueryUserInfoReq;
import com.android.photo.magic.api.model.req.QueryUserProductionListReq;
import com.android.photo.magic.api.model.req.ReplaceObjectReq;
import com.android.photo.magic.api.model.req.SamplePhotoReq;
import com.android.photo.magic.api.model.req.SearchAbilityReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.SubmitCommentReq;
import com.android.photo.magic.api.model.req.SubmitOrderReq;
import com.android.photo.magic.api.model.req.UpdateChargeReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.UploadUserInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.CheckRestoreResp;
import com.android.photo.magic.api.model.resp.CreateOrderResp;
import com.android.photo.magic.api.model.resp.NewProductResp;
import com.android.photo.magic.api.model.resp.QueryABConfigResp;
import com.android.photo.magic.api.model.resp.QueryAgentResultResp;
import com.android.photo.magic.api.model.resp.QueryAiAbilityResultResp;
import com.android.photo.magic.api.model.resp.QueryAppConfigResp;
import com.android.photo.magic.api.model.resp.QueryCommentListResp;
import com.android.photo.magic.api.model.resp.QueryCreateResp;
import com.android.photo.magic.api.model.resp.QueryFaqResp;
import com.android.photo.magic.api.model.resp.QueryHomeCategoryResp;
import com.android.photo.magic.api.model.resp.QueryHomeTopResp;
import com.android.photo.magic.api.model.resp.QueryHotWordListResp;
import com.android.photo.magic.api.model.resp.QueryMealListResp;
import com.android.photo.magic.api.model.resp.QueryPageConfigResp;
import com.android.photo.magic.api.model.resp.QueryPointRecordResp;
import com.android.photo.magic.api.model.resp.QueryProductionResp;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.android.photo.magic.api.model.resp.QuerySwitchConfigResp;
import com.android.photo.magic.api.model.resp.ReplaceObjectResp;
import com.android.photo.magic.api.model.resp.SampleInfoResp;
import com.android.photo.magic.api.model.resp.SubmitCommentResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.android.photo.magic.api.model.resp.VodUploadInfoResp;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * <p>说明：后台接口定义</p>
 */

public interface ApiService {
    /**
     * 查询首页模板信息
     */
    @POST("/client/home/ability_recommend_columns_list")
    Observable<QueryHomeCategoryResp> queryAbilityRecommendColumns(@Body BaseReq baseReq);

    /**
     * 查询AB版本配置开关
     */
    @POST("/client/common/query_ab_config")
    Observable<QueryABConfigResp> queryAbConfig(@Body BaseReq baseReq);


    /**
     * 查询分类集合
     */
    @POST("/client/ability_enter/ability_enter_list")
    Observable<QueryHomeTopResp> queryAbilityEnters(@Body EnterListReq baseReq);

    /**
     * 查询专栏集合
     */
    @POST("/client/ability_enter/query_column_list_by_enter_id")
    Observable<QueryHomeCategoryResp> queryColumnsByEnter(@Body QueryCategoryByEnterIdReq baseReq);

    /**
     * 谷歌账号登录
     */
    @POST("/auth/google/login_v4")
    Observable<BaseResp<UserInfo>> loginByGoogle(@Body LoginReq loginReq);

    /**
     * 推送token上报
     */
    @POST("/client/push/token")
    Observable<BaseResp> uploadPushToken(@Body PushTokenReq token);

    /**
     * 更新头像
     */
    @POST("/client/user/update_avatar")
    Observable<BaseResp> updateAvatar(@Body UploadUserInfoReq req);

    /**
     * 更新生日
     */
    @POST("/client/user/update_birthday")
    Observable<BaseResp> updateBirthday(@Body UploadUserInfoReq req);

    /**
     * 更新性别
     */
    @POST("/client/user/update_gender")
    Observable<BaseResp> updateGender(@Body UploadUserInfoReq req);

    /**
     * 更新昵称
     */
    @POST("/client/user/update_nick_name")
    Observable<BaseResp> updateNickName(@Body UploadUserInfoReq req);

    /**
     * 查询用户信息
     */

    @POST("/client/user/query_user_info_v2")
    Observable<BaseResp<UserInfo>> queryUserInfo(@Body QueryUserInfoReq baseReq);


    /**
     * 查询VIP信息
     */
    @POST("/client/common/query_user_vip_info_v3")
    Observable<BaseResp<UserInfo>> queryUserVipInfo(@Body BaseReq baseReq);


    /**
     * 查询专栏列表
     */
    @POST("/client/home/query_pop_enter")
    Observable<QueryHomeTopResp> queryPopEnter(@Body BaseReq baseReq);

    /**
     * 根据弹出入口ID查询模板列表
     */
    @POST("/client/home/query_resources_by_pop_enter_id")
    Observable<QueryResourceListResp> queryPopEnterResources(@Body QueryResourceListByEnterIdReq baseReq);


    /**
     * 上传用户反馈
     */
    @POST("/client/user/save_advice")
    Observable<BaseResp> submitFeedback(@Body FeedbackReq baseReq);

    /**
     * 查询热门搜索词
     */
    @POST("/client/search/query_hot_keywords")
    Observable<QueryHotWordListResp> queryHotKeywords(@Body BaseReq baseReq);

    /**
     * 查询页面开关配置
     */
    @POST("/client/common/query_config_info_v2")
    Observable<QueryAppConfigResp> queryAppConfig(@Body BaseReq baseReq);

    /**
     * 查询浏览专区
     */
    @POST("/client/preview_columns/preview_columns_list")
    Observable<BaseResp<List<FutureFunctionInfo>>> queryPreviewColumns(@Body BaseReq baseReq);

    /**
     * 生成列表
     */
    @POST("/client/ai_create/query_ai_create")
    Observable<QueryCreateResp> queryAiCreate(@Body BaseReq baseReq);

    /**
     * 查询发现页列表
     */
    @POST(" /client/discover/list")
    Observable<QueryResourceListResp> queryDiscoverList(@Body HomeAbilityReq homeAbilityReq);

    /**
     * 查询首页热门入口列表
     */
    @POST("/client/home/ability_hot_enter_list")
    Observable<QueryHomeTopResp> queryHotAbilityEnters(@Body HomeHotRecommendReq homeHotRecommendReq);


    /**
     * 根据入口查询模板列表
     */
    @POST("/client/ai_create/query_resources_by_enter_id")
    Observable<QueryResourceListResp> queryAiCreateEnterResources(@Body QueryResourceListByEnterIdReq baseQueryReq);


    /**
     * 根据专题专栏ID分页查询模板列表
     */
    @POST("/client/home/query_resources_by_columns_id_v5")
    Observable<QueryResourceListResp> queryColumnResources(@Body QueryResourceListByIdReq baseQueryReq);

    /**
     * 根据专题专栏ID 查询模板推荐列表
     */
    @POST("/client/home/query_recommend_resources")
    Observable<QueryResourceListResp> queryRecommendResources(@Body HomeAbilityReq baseQueryReq);


    /**
     * 我生成的作品列表
     */
    @POST("/client/user/works/list")
    Observable<QueryResourceListResp> queryUserWorks(@Body QueryUserProductionListReq baseQueryReq);

    /**
     * 根据类别ID查询首页模板列表
     */
    @POST("/client/home/query_resources_by_category_id")
    Observable<QueryResourceListResp> queryHomeCategoryResources(@Body QueryResourceListByCategoryIdReq baseQueryReq);


    /**
     * 根据模板Id查询结果和模板结构信息
     */
    @POST("/client/home/query_mask_list_by_resource_id")
    Observable<ReplaceObjectResp> queryMaskListByResourceId(@Body ReplaceObjectReq replaceObjectReq);

    /**
     * 提交AI能力任务
     */
    @POST("/client/ai/submit_ai_ability_request_v6")
    Observable<SubmitImgResp> submitAiAbilityRequest(@Body SubmitAiAbilityReq requestBean);

    /**
     * 查询AI能力任务结果
     */
    @POST("/client/ai/query_ai_ability_result_v2")
    Observable<QueryAiAbilityResultResp> queryAiAbilityResult(@Body AiAbilityResultReq replaceObjectReq);


    /**
     * 查询AI能力是否可用
     */
    @POST("/client/ai/query_ai_ability_available_v6")
    Observable<SubmitImgResp> queryAiAbilityAvailable(@Body SubmitAiAbilityReq requestBean);

    /**
     * vod 图片上传
     */
    @POST("/client/user/create_upload_image")
    Observable<VodUploadInfoResp> createUploadImage(@Body BaseReq requestBean);


    /**
     * vod 多张图片上传
     */
    @POST("/client/user/create_upload_image_list")
    Observable<UploadInfoListResp> createUploadImageList(@Body UploadInfoReq requestBean);


    /**
     * vod 视频上传
     */
    @POST("/client/user/create_upload_video")
    Observable<VodUploadInfoResp> createUploadVideo(@Body BaseReq requestBean);

    /**
     * 上传作品给用户看
     */
    @POST("/client/user/user_publish_production")
    Observable<BaseResp<ResourceInfo>> publishProduction(@Body PublishProductionReq publishProductionReq);

    /**
     * 屏蔽用户
     */
    @POST("/client/user/interaction/block")
    Observable<BaseResp> blockUser(@Body BlockRep blockRep);

    /**
     * 查询用户的AI生成作品
     */
    @POST("/client/user/query_user_ai_production_v6")
    Observable<QueryProductionResp> queryUserAiProductions(@Body QueryProductionPageReq queryProductionPageReq);

    /**
     * 删除用户的生成作品
     */
    @POST("/client/user/delete_user_production")
    Observable<BaseResp> deleteUserProduction(@Body DeleteProductionReq deleteProductionReq);

    /**
     * 交推荐位置查推荐列表
     */
    @POST("/client/ai_create/query_hot_recommend_by_position")
    Observable<QueryResourceListResp> queryHotRecommendByPosition(@Body QueryCreateRecommendReq queryCreateRecommendReq);

    /**
     * 根据集合ID查询模板列表
     */
    @POST("/client/ability_enter/query_resources_by_collection_id")
    Observable<QueryResourceListResp> queryCollectionResources(@Body QueryResourceListByCollectionIdReq baseQueryReq);

    /**
     * 查询轻颜根据Ai Ability Column Id
     */
    @POST("/client/glow_up/query_resources_by_glow_columns_id")
    Observable<QueryResourceListResp> queryGlowColumnResources(@Body QueryResourceListByIdReq baseQueryReq);

    /**
     * 查询轻颜Category
     */
    @POST("/client/glow_up/glow_columns_list")
    Observable<QueryHomeCategoryResp> queryGlowColumns(@Body BaseReq baseReq);


    /**
     * 根据类别ID查询AI入口模板列表
     */
    @POST("/client/ai_enter/query_resources_by_category_id")
    Observable<QueryResourceListResp> queryAiEnterCategoryResources(@Body QueryResourceListByCategoryIdReq baseQueryReq);


    /**
     * 删除已发布的作品
     */
    @POST("/client/user/del_user_publish_production")
    Observable<BaseResp> deletePublishedProduction(@Body DeletePublishProductionReq baseQueryReq);

    /**
     * 提交评论
     */
    @POST("/client/user/comment/add")
    Observable<SubmitCommentResp> submitComment(@Body SubmitCommentReq baseQueryReq);

    /**
     * 查询评论列表
     */
    @POST("/client/user/comment/list")
    Observable<QueryCommentListResp> queryCommentList(@Body CommentListReq baseQueryReq);

    /**
     * 查询评论总数
     */
    @POST("/client/user/comment/query_resource_comment_count")
    Observable<BaseResp> queryResourceCommentCount(@Body CommentSizeReq baseQueryReq);

    /**
     * 删除评论
     */
    @POST("/client/user/comment/delete")
    Observable<BaseResp> deleteComment(@Body DeleteCommentReq baseQueryReq);


    /**
     * 上报不感兴趣的资源
     */
    @POST(" /client/user/report_not_interested_resource")
    Observable<BaseResp> reportNotInterested(@Body NotInterestedRep notInterestedRep);

    /**
     * 查询搜索无结果时的数据
     */
    @POST("/client/search/query_resources_for_search_no_result")
    Observable<QueryResourceListResp> querySearchNoResultResources(@Body BaseQueryReq baseQueryReq);

    /**
     * 查询智能客服信息
     */
    @POST("/client/common/query_intelligent_customer_info")
    Observable<BaseResp<IntelligentCustomerInfo>> queryIntelligentCustomerInfo(@Body BaseReq baseQueryReq);


    /**
     * 更新设备OAID
     */
    @POST("/client/common/update_oaid")
    Observable<BaseResp> updateOaid(@Body BaseReq baseQueryReq);

    /**
     * 根据名字搜索资源
     */
    @POST("/client/search/search_by_name")
    Observable<QueryResourceListResp> searchByName(@Body SearchAbilityReq baseQueryReq);

    /**
     * 用户添加收藏资源
     */
    @POST("/client/user/add_collect")
    Observable<BaseResp> addCollect(@Body CollectReq baseQueryReq);

    /**
     * 用户取消收藏资源
     */
    @POST("/client/user/cancel_collect")
    Observable<BaseResp> cancelCollect(@Body CollectReq baseQueryReq);

    /**
     * 查询用户中心收藏列表
     */
    @POST("/client/user/user_collect_list_v2")
    Observable<QueryResourceListResp> queryCollectList(@Body BaseQueryReq baseQueryReq);

    /**
     * 查询用户签到次数
     */
    @POST("/client/common/query_user_sign_count_v2")
    Observable<BaseResp<UserSignInfo>> queryUserSignCount(@Body BaseReq baseQueryReq);


    /**
     * 查询用户问卷完成状态
     */
    @POST("/client/user/query_user_complete_questionnaire")
    Observable<BaseResp<CompleteInfo>> queryQuestionnaireStatus(@Body BaseReq baseQueryReq);


    /**
     * 查询用户发布的作品
     */
    @POST("/client/user/query_user_publish_production")
    Observable<QueryResourceListResp> queryUserPublishedProductions(@Body BaseQueryReq baseQueryReq);

    /**
     * 查询引导页配置
     */
    @POST("/client/common/query_guide_page_config")
    Observable<QueryPageConfigResp> queryGuidePageConfig(@Body BaseReq baseQueryReq);

    /**
     * 查询帮助问题
     */
    @POST("/client/user/query_advice_qa")
    Observable<QueryFaqResp> queryAdviceFaq(@Body BaseReq baseQueryReq);


    /**
     * 获取开关信息
     */
    @POST("/client/common/query_custom_config")
    Observable<QuerySwitchConfigResp> queryCustomConfig(@Body BaseReq baseReq);

    /**
     * 查询示例图片
     */
    @POST("/client/example_diagram/query_example_diagram")
    Observable<SampleInfoResp> querySampleDiagram(@Body SamplePhotoReq baseReq);


    /**
     * 查询套餐列表
     */
    @POST("/android/order/query_meals_all_v4")
    Observable<QueryMealListResp> queryMealList(@Body BaseReq baseReq);

    /**
     * 下单
     */
    @POST("/android/order/prepare_order_v4")
    Observable<CreateOrderResp> prepareOrder(@Body CreateOrderReq createOrderReq);

    /**
     * 获取激励广告奖励
     */
    @POST("/client/common/reward_center_get_points_v2")
    Observable<BaseResp<UserInfo>> claimRewardPoints(@Body WatchAdReq createOrderReq);


    /**
     * 更新充值订单
     */
    @POST("/client/common/update_charge_order")
    Observable<BaseResp> updateChargeOrder(@Body UpdateChargeReq updateChargeReq);


    /**
     * 用户注销账号
     */
    @POST("/client/user/cancel_account_new")
    Observable<BaseResp> cancelAccount(@Body BaseReq baseReq);


    /*----------下单--------------*/
    @POST("/android/order/submit_order_v5")
    Observable<CreateOrderResp> submitOrder(@Body SubmitOrderReq submitOrderReq);

    /*----------Agent--------------*/
    @POST("/client/ai/query_agent_record")
    Observable<QueryAgentResultResp> queryAgentRecord(@Body AgentResultReq queryAgentResultReq);


    /**查询用户积分记录
     */
    @POST("/client/user/query_user_points_record_v3")
    Observable<QueryPointRecordResp> queryPointRecords(@Body QueryPointRecordReq queryPointRecordReq);


    /**
     * 订阅恢复处理状态
     */
    @POST("/client/common/check_subscription_restoration_process")
    Observable<CheckRestoreResp> checkRestoreProcess(@Body BaseReq baseReq);


    /**
     * 查询新发列表
     * */
    @POST("/client/user/query_new_product_v2")
    Observable<NewProductResp> queryNewProducts(@Body QueryNewProductionReq newProductionReq);
}
