package contract;


/** Implemented by BzSplashActivity; BzSplashPresenter reports to it. Not an IView: the splash keeps hideLoading package-private. */
public interface SplashView {
    void onAdDismissed();

    void onSuccess(String url);

    void onNetError(String error);

    void onRequestError();

    void startProgress();

    void hideLoading2();
}
