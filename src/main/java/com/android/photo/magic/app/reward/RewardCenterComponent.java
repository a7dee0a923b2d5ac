package com.android.photo.magic.app.reward;

import dagger.internal.Preconditions;

import com.jess.arms.base.BaseActivity_MembersInjector;

import app.reward.RewardActivityInjector;
import app.reward.RewardModel_Factory;
import app.reward.RewardModule;
import app.reward.RewardModule_ProvideDataSourceFactory;
import app.reward.RewardModule_ProvideViewFactory;
import app.reward.RewardPresenter_Factory;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the reward screen's model, data source, view and presenter providers. The repository
 * manager and the RxErrorHandler come from the app component.
 */
public final class RewardCenterComponent implements RewardActivityInjector {
  private javax.inject.Provider rewardCenterModelProvider;

  private javax.inject.Provider rewardCenterViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerComponent;

  private javax.inject.Provider presenterProvider;

  private javax.inject.Provider modelProvider;

  private AppManagerProvider appManagerProvider;

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(RewardModel_Factory.create((appManagerProvider = new AppManagerProvider(builder.appComponent))));
    this.rewardCenterModelProvider =
        dagger.internal.DoubleCheck.provider(RewardModule_ProvideDataSourceFactory.create(builder.rewardCenterModule, modelProvider));
    this.rewardCenterViewProvider =
        dagger.internal.DoubleCheck.provider(RewardModule_ProvideViewFactory.create(builder.rewardCenterModule));
    this.rxErrorHandlerComponent = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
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

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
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
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RewardCenterComponent(this);
    }

    public Builder rewardModule(RewardModule rewardCenterModule) {
      this.rewardCenterModule = Preconditions.checkNotNull(rewardCenterModule);
      return this;
    }
  }

  private static class AppManagerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appManager;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appManager) {
      this.appManager = appManager;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appManager.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
