package app.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in RewardModule.
 */
public final class RewardModule_ProvideViewFactory implements Factory<RewardView> {
  private final RewardModule module;

  public RewardModule_ProvideViewFactory(RewardModule module) {
    this.module = module;
  }

  @Override
  public RewardView get() {
    return provideInstance(module);
  }

  public static RewardModule_ProvideViewFactory create(RewardModule module) {
    return new RewardModule_ProvideViewFactory(module);
  }

  public static RewardView provideInstance(RewardModule module) {
    return provideView(module);
  }

  /**
   * A null view passed to RewardModule fails here, not later inside the presenter.
   */
  public static RewardView provideView(RewardModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
