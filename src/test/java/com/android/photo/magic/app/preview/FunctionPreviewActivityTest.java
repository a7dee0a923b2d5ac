package com.android.photo.magic.app.preview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeFragment;
import app.home.HomeTab;
import testsupport.AppTestSupport;

/** The "coming soon" banner of a home column lists the upcoming functions; "I want it" logs the wish. */
@RunWith(RobolectricTestRunner.class)
public class FunctionPreviewActivityTest {
    /**
     * Rule that gives each test a fresh home tab.
     */
    @Rule
    public final HomeTab.Fresh fresh = new HomeTab.Fresh();


    @Test
    public void previewColumnsAreListedAndAWishIsLogged() {
        HomeFragment home = HomeTab.open();
        // Column list index 2, the third one.
        HomeTab.row(HomeTab.columnList(home, 2), "Coming soon").findViewById(R.id.ll_root).performClick(); // jump type 4
        Intent intent = HomeTab.nextStarted(home);
        assertEquals(FunctionPreviewActivity.class.getName(), intent.getComponent().getClassName());

        FunctionPreviewActivity activity = Robolectric.buildActivity(FunctionPreviewActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_function);
        HomeTab.row(list, "Voice change");
        // The count is taken just before the tap, so the wait below demands exactly one new log,
        // not any earlier ones.
        int logged = AppTestSupport.backend().actionLogCount("page_click");
        HomeTab.row(list, "Old photo repair").findViewById(R.id.tv_want).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.backend().actionLogCount("page_click") == logged + 1, 5000);
        // The toast text is compared with the string resource, not a literal.
        assertEquals(activity.getString(R.string.future_want_tip), ShadowToast.getTextOfLatestToast());
    }
}
