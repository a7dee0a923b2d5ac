package player.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by PlayerVideoModule and never creates a view itself.
 */
public final class PlayerVideoViewProvider implements Factory<PlayerVideoViewContract> {
  private final PlayerVideoModule module;

  public PlayerVideoViewProvider(PlayerVideoModule module) {
    this.module = module;
  }

  public static PlayerVideoViewProvider create(PlayerVideoModule module) {
    return new PlayerVideoViewProvider(module);
  }

  public static PlayerVideoViewContract provideView(PlayerVideoModule module) {
    return provideViewChecked(module);
  }

  public static PlayerVideoViewContract provideViewChecked(PlayerVideoModule module) {
    // Throws a NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlayerVideoViewContract get() {
    return provideView(module);
  }
}
