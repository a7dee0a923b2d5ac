package com.android.photo.magic.app.dance.tab;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zenmenix.photo.magic.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import testsupport.AppTestSupport;

/** The discover tab (tab 0) as the user meets it, on a fresh backend session. */
public final class DiscoverTab {
    private DiscoverTab() {
    }

    /** Opens the tab and waits for its feed: the backend's discover templates Disco night, Sunset sky, City lights. */
    public static SelraZoFragment open() {
        AppTestSupport.backend().reset();
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelraZoFragment tab = SelraZoFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, "tab0").commitNow();
        ViewPager2 pager = tab.requireView().findViewById(R.id.view_pager);
        AppTestSupport.waitFor(() -> pager.getAdapter().getItemCount() == 3, 10000);
        return tab;
    }

    public static String shownName(SelraZoFragment tab) {
        return ((TextView) tab.requireView().findViewById(R.id.tv_resource_name)).getText().toString();
    }
}
