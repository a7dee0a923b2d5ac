package app.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.app.main.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import testsupport.AppTestSupport;
import testsupport.StartApp;

/** The home tab (MainActivity's default tab) as the user meets it, on the backend stand-in; and taps on list rows. */
public final class HomeTab {
    private HomeTab() {
    }

    /**
     * A fresh process and backend session around each test, and nothing left behind: the click throttles'
     * static marks would otherwise outlive the test while Robolectric's clock restarts.
     */
    public static final class Fresh extends ExternalResource {
        @Override
        protected void before() {
            StartApp.newProcess();
            AppTestSupport.backend().reset();
        }

        @Override
        protected void after() {
            StartApp.newProcess();
        }
    }

    /** Opens the home tab and waits for its entries and column tabs. */
    public static HomeFragment open() {
        return open(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The main screen's home tab (its default tab), once its entries and column tabs show. */
    public static HomeFragment open(MainActivity main) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        RecyclerView strip = home.requireView().findViewById(com.zenmenix.photo.magic.R.id.rv_top_function);
        AppTestSupport.waitFor(() -> strip.getAdapter().getItemCount() > 0 && column(home, 0) != null, 10000);
        return home;
    }

    /** The list page of the column at position, once the pager made it. */
    public static app.home.di.HomeListFragment column(HomeFragment home, int position) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof app.home.di.HomeListFragment && f.getArguments() != null
                    && f.getArguments().getInt("data_position", -1) == position) {
                return (app.home.di.HomeListFragment) f;
            }
        }
        return null;
    }

    /** Lets the click throttles pass again, as a pause between two taps does. */
    public static void pause() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    /** Opens the column at position and waits for its first page. */
    public static RecyclerView columnList(HomeFragment home, int position) {
        androidx.viewpager.widget.ViewPager pager = home.requireView().findViewById(com.zenmenix.photo.magic.R.id.view_pager);
        pager.setCurrentItem(position, false);
        AppTestSupport.waitFor(() -> column(home, position) != null && column(home, position).getView() != null, 5000);
        RecyclerView list = column(home, position).requireView().findViewById(com.zenmenix.photo.magic.R.id.rv_videos);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000);
        return list;
    }

    /** Waits for the row that shows the name (ad rows, when ads are on, sit between the others) and returns it. */
    public static View row(RecyclerView list, String name) {
        View[] found = new View[1];
        AppTestSupport.waitFor(() -> (found[0] = find(list, name)) != null, 5000);
        return found[0];
    }

    private static View find(RecyclerView list, String name) {
        for (int position = 0; list.getAdapter() != null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 8000, 8000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && shows(holder.itemView, name)) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The screen the home tab's activity started last. */
    public static Intent nextStarted(HomeFragment home) {
        return shadowOf(home.requireActivity()).getNextStartedActivity();
    }

}
