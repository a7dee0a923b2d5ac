package app.hot.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module holds a single view, so every get() returns that same instance.
 */
public final class RecommendFunctionViewFactory implements Factory {
  private final RecommendFunctionModule module;

  public RecommendFunctionViewFactory(RecommendFunctionModule module) {
    this.module = module;
  }

  @Override
  public RecommendFunctionView get() {
    return provideInstance(module);
  }

  public static RecommendFunctionViewFactory create(RecommendFunctionModule module) {
    return new RecommendFunctionViewFactory(module);
  }

  public static RecommendFunctionView provideInstance(RecommendFunctionModule module) {
    return provideView(module);
  }

  public static RecommendFunctionView provideView(RecommendFunctionModule instance) {
    // Whatever view the module was constructed with is passed on unchanged.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
