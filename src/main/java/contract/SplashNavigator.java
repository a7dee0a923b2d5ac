package contract;

import com.android.photo.magic.app.splash.BzSplashModel;

/** Holds the splash screen given at construction; it is the view every request for SplashView gets. */
public class SplashNavigator {
    private final SplashView view;

    public SplashNavigator(SplashView view) {
        this.view = view;
    }

    SplashView provideView() {
        return view;
    }

    SplashModel provideModel(BzSplashModel model) {
        return model;
    }
}
