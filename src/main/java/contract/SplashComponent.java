package contract;

import com.android.photo.magic.app.splash.BzSplashActivity;

/** Injects the splash screen; DaggerBzSplashComponent builds it. */
public interface SplashComponent {
    void inject(BzSplashActivity activity);
}
