package app.mine.di;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.android.photo.magic.app.main.MainActivity;
import com.zenmenix.photo.magic.R;


import java.time.Duration;

import login.SignIn;
import testsupport.AppTestSupport;

/** The user's way into the Mine tab: the app's main screen, the Mine tab, Google sign-in, back on the Mine tab. */
public final class MineTab {
    public final MainActivity main;
    public final MineFragment mine;

    private MineTab(MainActivity main, MineFragment mine) {
        this.main = main;
        this.mine = mine;
    }

    /** The page of the tab's pager (collected or published works) once the user has switched to it. */
    public <T extends Fragment> T page(Class<T> type) {
        AppTestSupport.waitFor(() -> find(type) != null && find(type).getView() != null, 5000);
        return find(type);
    }

    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    public static MineTab signIn(String googleToken) throws Exception {
        return signIn(Screens.open(MainActivity.class), googleToken);
    }

    /** As {@link #signIn(String)}, on the main screen the user reached (the launcher's start, say). */
    public static MineTab signIn(MainActivity main, String googleToken) throws Exception {
        main.findViewById(R.id.tv_mine).performClick();
        SignIn.complete(main, googleToken);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab3") != null, 5000);
        return new MineTab(main, (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab3"));
    }
}
