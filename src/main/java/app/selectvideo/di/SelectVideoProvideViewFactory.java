package app.selectvideo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectVideoProvideViewFactory implements Factory<SelectVideoViewContract> {
  private final SelectVideoModule module;

  public SelectVideoProvideViewFactory(SelectVideoModule module) {
    this.module = module;
  }

  @Override
  public SelectVideoViewContract get() {
    return provideView(module);
  }

  public static SelectVideoProvideViewFactory create(SelectVideoModule module) {
    return new SelectVideoProvideViewFactory(module);
  }

  public static SelectVideoViewContract getView(SelectVideoModule instance) {
    return provideView(instance);
  }

  /**
   * Throws NullPointerException if the module was built with a null view, so the failure shows at
   * injection rather than at first use.
   */
  public static SelectVideoViewContract provideView(SelectVideoModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
