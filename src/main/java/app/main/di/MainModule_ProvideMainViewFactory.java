package app.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * If the module was built with a null view, get() fails here instead of at a later use.
 */
public final class MainModule_ProvideMainViewFactory implements Factory<MainView> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainView get() {
    return provideMainView(module);
  }

  public static MainModule_ProvideMainViewFactory create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  public static MainView provideMainView(MainModule module) {
    return provideMainViewFromModule(module);
  }

  /**
   * Throws a NullPointerException with the given message when provideView returns null.
   */
  public static MainView provideMainViewFromModule(MainModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
