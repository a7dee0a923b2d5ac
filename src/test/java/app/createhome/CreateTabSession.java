package app.createhome;

import com.android.photo.magic.app.main.MainActivity;
import com.jess.arms.base.App;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import app.network.ApiService;
import app.util2.CountdownTimers;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** What the create tab's tests share: a fresh backend session, the app's API, and the main screen with the tab. */
public abstract class CreateTabSession {
    protected ApiService api;
    protected MainActivity host;
    protected CreateHomeFragment tab;

    @Before
    public void freshSession() {
        StartApp.newProcess();
        AppTestSupport.backend().reset();
        api = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
    }

    /** Leaves no screen of this test on the event bus and no timer running for the tests after it. */
    @After
    public void forgetScreens() {
        StartApp.newProcess();
        CountdownTimers.cancelInterval1();
        CountdownTimers.cancelInterval2();
    }
}
