package com.android.photo.magic.app.dance.tab;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.photo.magic.app.main.MainActivity;
import com.zenmenix.photo.magic.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import testsupport.AppTestSupport;
import testsupport.StartApp;

/** The discover tab (tab 0) as the user meets it from the launcher, on a fresh backend session. */
public final class DiscoverTab {
    private DiscoverTab() {
    }

    /** Opens the app, taps the discover tab and waits for its feed: the backend's discover templates Disco night, Sunset sky, City lights, Film look, Dance swap. */
    public static SelraZoFragment open() {
        StartApp.newProcess();
        AppTestSupport.backend().reset();
        // From the launcher: the splash (it stores the new account's balance and the ad placements), the guide pages skipped, the paywall closed.
        return open(StartApp.throughTheStart(screen -> { }), 5);
    }

    /** Taps the discover tab and waits for its feed of that many items, the first one shown with its comment count (0 on a fresh backend). */
    public static SelraZoFragment open(MainActivity main, int items) {
        main.findViewById(R.id.tv_discovery).performClick();
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab0") != null, 10000);
        SelraZoFragment tab = (SelraZoFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        ViewPager2 pager = tab.requireView().findViewById(R.id.view_pager);
        AppTestSupport.waitFor(() -> pager.getAdapter().getItemCount() == items, 20000);
        TextView count = tab.requireView().findViewById(R.id.tv_comment);
        AppTestSupport.waitFor(() -> "0".contentEquals(count.getText()), 10000);
        return tab;
    }

    /** Shows the template at position, as a swipe does. */
    public static void swipeTo(SelraZoFragment tab, int position) {
        ((ViewPager2) tab.requireView().findViewById(R.id.view_pager)).setCurrentItem(position, false);
    }

    /** Lays the list out and returns the row view at position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The intent the tab's host was last asked to start (plain or for a result). */
    public static Intent nextStarted(SelraZoFragment tab) {
        return shadowOf(tab.requireActivity()).getNextStartedActivity();
    }

    /** Waits for the condition while the app's clock runs on (for polls it schedules). */
    public static void waitRunning(BooleanSupplier condition, long timeoutMs) {
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        }, timeoutMs);
    }

    public static String shownName(SelraZoFragment tab) {
        return ((TextView) tab.requireView().findViewById(R.id.tv_resource_name)).getText().toString();
    }
}
