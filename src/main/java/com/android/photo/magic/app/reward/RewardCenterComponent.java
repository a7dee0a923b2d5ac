package com.android.photo.magic.app.reward;

import ag.d_2;

import com.jess.arms.base.BaseActivity_MembersInjector;

import app.reward.RewardActivityInjector;
import app.reward.RewardModel_Factory;
import app.reward.RewardModule;
import app.reward.RewardModule_ProvideDataSourceFactory;
import app.reward.RewardModule_ProvideViewFactory;
import app.reward.RewardPresenter_Factory;

import le.i_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the reward screen's model, data source, view and presenter providers. The repository
 * manager and the RxErrorHandler come from the app component.
 */
public final class RewardCenterComponent implements RewardActivityInjector {
  private qi.a_2 rewardCenterModelProvider;

  private qi.a_2 rewardCenterViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerComponent;

  private qi.a_2 presenterProvider;

  private qi.a_2 modelProvider;

  private AppManagerProvider appManagerProvider;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.modelProvider =
        ag.a_2.b(RewardModel_Factory.create((appManagerProvider = new AppManagerProvider(builder.appComponent))));
    this.rewardCenterModelProvider =
        ag.a_2.b(RewardModule_ProvideDataSourceFactory.create(builder.rewardCenterModule, modelProvider));
    this.rewardCenterViewProvider =
        ag.a_2.b(RewardModule_ProvideViewFactory.create(builder.rewardCenterModule));
    this.rxErrorHandlerComponent = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        ag.a_2.b(
            RewardPresenter_Factory.create(
                rewardCenterModelProvider, rewardCenterViewProvider, rxErrorHandlerComponent));
  }

  private RewardCenterActivity injectRewardCenterActivity(RewardCenterActivity instance) {
    // The presenter provider must yield a RewardCenterPresenter, otherwise this cast throws
    // ClassCastException.
    BaseActivity_MembersInjector.injectMPresenter(instance, (RewardCenterPresenter) presenterProvider.get());
    return instance;
  }

  @Override
  public void injectActivity(RewardCenterActivity activity) {
    injectRewardCenterActivity(activity);
  }

  private RewardCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static final class Builder {
    private RewardModule rewardCenterModule;

    private je.a_2 appComponent;

    private Builder() {}

    public Builder appComponent(je.a_2 appComponent) {
      this.appComponent = d_2.a(appComponent);
      return this;
    }

    /**
     * Both the module and the app component are required. A missing one fails here with
     * IllegalStateException rather than later during injection.
     */
    public RewardActivityInjector build() {
      if (rewardCenterModule == null) {
        throw new IllegalStateException(
            RewardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
      }
      return new RewardCenterComponent(this);
    }

    public Builder rewardCenterModule(RewardModule rewardCenterModule) {
      this.rewardCenterModule = d_2.a(rewardCenterModule);
      return this;
    }
  }

  private static class AppManagerProvider implements qi.a_2 {
    private final je.a_2 appManager;

    AppManagerProvider(je.a_2 appManager) {
      this.appManager = appManager;
    }

    @Override
    public i_2 get() {
      return d_2.b(appManager.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements qi.a_2 {
    private final je.a_2 appComponent;

    RxErrorHandlerProvider(je.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
