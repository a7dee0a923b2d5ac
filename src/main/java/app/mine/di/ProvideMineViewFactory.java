package app.mine.di;

/**
 * Supplies the view held by MineModule as MineViewContract.
 */
public final class ProvideMineViewFactory implements dagger.internal.Factory {
  private final MineModule module;

  public ProvideMineViewFactory(MineModule module) {
    this.module = module;
  }

  public static ProvideMineViewFactory create(MineModule module) {
    return new ProvideMineViewFactory(module);
  }

  public static MineViewContract provideInstance(MineModule module) {
    return provideMineView(module);
  }

  /**
   * Always returns the same view the module was created with.
   */
  public static MineViewContract provideMineView(MineModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MineViewContract get() {
    return provideInstance(module);
  }
}
