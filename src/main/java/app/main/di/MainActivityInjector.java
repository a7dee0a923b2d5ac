package app.main.di;

import com.android.photo.magic.app.main.MainActivity;

/**
 * Supplies the injected members of a MainActivity that already exists.
 */
public interface MainActivityInjector {

    void inject(MainActivity activity);
}
