package app.hot.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.hot.RecommendFunctionPresenter;

/**
 * Only the static newInstance is offered; the api and view are passed straight in.
 */
public abstract class RecommendFunctionPresenterFactory implements Factory {
  public static RecommendFunctionPresenter newInstance(RecommendFunctionApi api,
      RecommendFunctionView view) {
    return new RecommendFunctionPresenter(api, view);
  }
}
