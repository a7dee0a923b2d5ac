package com.android.photo.magic.app.splash;

import com.alibaba.fastjson.JSON;
import com.android.photo.magic.api.model.entity.ABConfigInfo;
import com.android.photo.magic.api.model.entity.AdvertisConfig;
import com.android.photo.magic.api.model.entity.AppConfig;
import com.android.photo.magic.api.model.entity.SwitchConfigInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.PushTokenReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryABConfigResp;
import com.android.photo.magic.api.model.resp.QueryAppConfigResp;
import com.android.photo.magic.api.model.resp.QueryPageConfigResp;
import com.android.photo.magic.api.model.resp.QuerySwitchConfigResp;
import com.jess.arms.mvp.BasePresenter;

import ability.AppConfig2;
import ability.BaseErrorSubscriber;

import adconfig.AdConfigManager;

import capability.AbilityManager;

import contract.SplashModel;
import contract.SplashView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.KeyValueStore;

import app.util2.DeviceInfo;
import app.util2.LogUtils;
import app.util2.Prefs;

/**
 * Presenter for the splash screen. Each query sends one request on the io scheduler and handles
 * the reply on the Android main thread.
 */
public class BzSplashPresenter extends BasePresenter<SplashModel, SplashView> {
    /**
     * Package-private so BzSplashPresenterAccessor can set it. Each BaseErrorSubscriber reads it
     * when its request starts, so it must be set before any query runs.
     */
    RxErrorHandler errorHandler;

    public BzSplashPresenter(SplashModel model, SplashView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests started after this point pass a null handler to BaseErrorSubscriber.
        this.errorHandler = null;
    }

    /**
     * The view is told the ad is dismissed before the request is sent. The request then ends in
     * onSuccess, onNetError or onRequestError. It ends with no view callback when the code is
     * "9999" or when storing the config throws.
     */
    public void queryAppConfig() {
        // The outer catch covers failures while building or subscribing the chain. These are
        // reported to the view the same way as a request error.
        try {
            BaseReq appConfigReq = new BaseReq();
            this.mRootView.onAdDismissed();
            this.mModel.appConfig(appConfigReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
            }).subscribe(new BaseErrorSubscriber<QueryAppConfigResp>(this.errorHandler) {
                public void onNext(QueryAppConfigResp value) {
                    try {
                        super.onNext(value);
                        // The view can be gone by the time the reply arrives. In that case nothing
                        // below is stored either.
                        if (BzSplashPresenter.this.mRootView == null) {
                            return;
                        }
                        // Every value is stored before onSuccess fires, so the view can already
                        // read it from Prefs, KeyValueStore and the singletons. A failed reply
                        // with code "9999" reaches the view not at all.
                        if (value.isFlag()) {
                            AppConfig appCfg = value.getData();
                            LogUtils.logDebug("morgan", BzSplashPresenter.this.TAG + " -> data : " + appCfg.toString());
                            // AdvertisConfig is built from the same data object as appCfg.
                            AdvertisConfig cfg = new AdvertisConfig(value.getData());
                            AdConfigManager.getInstance().setAdConfig(cfg);
                            Prefs.getInstance().putObject("version_info", appCfg.getVersion());
                            Prefs.getInstance().putBoolean("verified", appCfg.isVerified());
                            Prefs.getInstance().putBoolean("show_vip", appCfg.isShow_vip());
                            Prefs.getInstance().putBoolean("enable_start_vip", appCfg.isEnable_diversion());
                            Prefs.getInstance().putBoolean("show_function_vip", appCfg.isShow_widgets());
                            Prefs.getInstance().putString("sp_faq_tabs", appCfg.getFaq_tabs());
                            Prefs.getInstance().putString("sp_image_url", appCfg.getTab_img_url());
                            Prefs.getInstance().putBoolean("show_free_dance", appCfg.isShow_like_enter_page());
                            Prefs.getInstance().putBoolean("show_single_purchase", value.getData().isShow_vrbt_moulde());
                            KeyValueStore.putBoolean("show_splash_ad_first", appCfg.isShow_splash_ad_first());
                            DeviceInfo.getInstance().setUid(appCfg.getUid());
                            AbilityManager.getInstance().setOnlyVipAbilityForImage(appCfg.getOnly_vip_ability_for_image());
                            AppConfig2.getInstance().setFeatures(value.getData().getAbility_points());
                            BzSplashPresenter.this.mRootView.onSuccess(appCfg.getUid());
                        } else if (!"9999".equals(value.getCode())) {
                            BzSplashPresenter.this.mRootView.onNetError(value.getMsg());
                        }
                    } catch (Throwable e) {
                        // If storing throws, values written before the failure stay written and no
                        // view callback is made.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // Request errors reach the view only while it is still attached.
                    if (BzSplashPresenter.this.mRootView != null) {
                        BzSplashPresenter.this.mRootView.onRequestError();
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            if (this.mRootView != null) {
                this.mRootView.onRequestError();
            }
        }
    }

    /**
     * The view is never told the result; failures go only to BaseErrorSubscriber. Nothing is sent
     * when mModel is null.
     */
    public void pushToken(String token) {
        if (this.mModel != null) {
            this.mModel.pushToken(new PushTokenReq(token)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseErrorSubscriber<BaseResp>(this.errorHandler) {
                public void onNext(BaseResp value) {
                    super.onNext(value);
                    if (value != null && value.isFlag()) {
                        LogUtils.logDebug("morgan", BzSplashPresenter.this.TAG + " -> pushToken success");
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * Uses a plain Observer, so errors bypass errorHandler and are only printed. Nothing is sent
     * when mModel is null.
     */
    public void queryVipStatus() {
        LogUtils.logDebug("morgan", " -> queryVipStatus");
        if (this.mModel != null) {
            this.mModel.vipStatus(new BaseReq()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object value) {
                    // Unchecked cast: a value that is not a BaseResp throws ClassCastException
                    // here.
                    handleVipStatus((BaseResp<UserInfo>) ((BaseResp) value));
                }

                public void handleVipStatus(BaseResp<UserInfo> value) {
                    if (value != null && value.getData() != null) {
                        LogUtils.logDebug("morgan", " -> vipType : " + value.getData().getVipType());
                        // A vipType above 1 counts as VIP, so 0 or 1 stores false and 2 stores
                        // true. The raw type is stored as well.
                        Prefs.getInstance().putBoolean("is_vip", value.getData().getVipType() > 1);
                        KeyValueStore.putInt("vip_type", value.getData().getVipType());
                        KeyValueStore.putInt("key_balance", value.getData().getBalance());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    t.printStackTrace();
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * Page config is stored only when the flag is set and data is non-null. Otherwise the previous
     * values in AppConfig2 stay.
     */
    public void queryPageConfig() {
        if (this.mModel != null) {
            this.mModel.pageConfig(new BaseReq()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseErrorSubscriber<QueryPageConfigResp>(this.errorHandler) {
                public void onNext(QueryPageConfigResp value) {
                    super.onNext(value);
                    if (value != null && value.isFlag() && value.getData() != null) {
                        AppConfig2.getInstance().setAds(value.getData());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * Uses a plain Observer, so errors bypass errorHandler and are only printed.
     */
    public void updateOaid() {
        LogUtils.logDebug("morgan", " -> updateOaid");
        if (this.mModel != null) {
            this.mModel.oaid(new BaseReq()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Object value) {
                    handleOaid((BaseResp) value);
                }

                public void handleOaid(BaseResp value) {
                }

                @Override
                public void onError(Throwable t) {
                    t.printStackTrace();
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public void queryAbConfig() {
        if (this.mModel != null) {
            this.mModel.abConfig(new BaseReq()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseErrorSubscriber<QueryABConfigResp>(this.errorHandler) {
                public void onNext(QueryABConfigResp value) {
                    super.onNext(value);
                    // A missing or empty list leaves AppConfig2 unchanged.
                    if (value != null && value.isFlag() && value.getData() != null && !value.getData().isEmpty()) {
                        LogUtils.logDebug("magic", BzSplashPresenter.this.TAG + " -> ab_config_info: " + JSON.toJSONString(value));
                        // Field names match case-insensitively. Unknown names are ignored, and a
                        // name that repeats keeps its last value.
                        for (ABConfigInfo item : value.getData()) {
                            if ("rec_enter_switch".equalsIgnoreCase(item.getField_name())) {
                                AppConfig2.getInstance().setPageCount(item.getValue());
                            } else if ("show_camera_tab".equalsIgnoreCase(item.getField_name())) {
                                AppConfig2.getInstance().setTotalPages(item.getValue());
                            } else if ("home_enter_style".equalsIgnoreCase(item.getField_name())) {
                                AppConfig2.getInstance().setLimit(item.getValue());
                            } else if ("jhb_vip_order_page".equalsIgnoreCase(item.getField_name())) {
                                AppConfig2.getInstance().setLevel(item.getValue());
                            } else if ("single_meal_show_order_page".equalsIgnoreCase(item.getField_name())) {
                                AppConfig2.getInstance().setOffset(item.getValue());
                            } else if ("make_same_show_order_page".equalsIgnoreCase(item.getField_name())) {
                                AppConfig2.getInstance().setSize(item.getValue());
                            } else if ("ai_play_tab_ui".equalsIgnoreCase(item.getField_name())) {
                                AppConfig2.getInstance().setFlags(item.getValue());
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public void querySwitchConfig() {
        if (this.mModel != null) {
            this.mModel.switchConfig(new BaseReq()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseErrorSubscriber<QuerySwitchConfigResp>(this.errorHandler) {
                public void onNext(QuerySwitchConfigResp value) {
                    super.onNext(value);
                    // The switch list is passed on only when present. A null list keeps the
                    // previous switches.
                    if (value != null && value.isFlag() && value.getData() != null && value.getData().getClientSwitchStatusList() != null) {
                        AppConfig2.getInstance().loadCustomConfigs(value.getData().getClientSwitchStatusList());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }
}
