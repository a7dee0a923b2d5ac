/*
 * Tests RenroZoActivity, the style picker that a glow-up result's retry opens. The test runs the
 * full GlowRoute flow to get a result, taps retry, and builds the picker from the started intent.
 * Then it picks the first style in column 21, taps next, picks the first style in column 22, and
 * taps produce. It expects the waiting screen with a request id and the picker closing.
 */
package com.android.photo.magic.app.lorvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.app.lorvivia.result.GlowResultActivity;
import com.android.photo.magic.app.lorvivia.retry.RenroZoActivity;
import com.android.photo.magic.app.lorvivia.wait.GlowWaitActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.time.Duration;

import alrevia.AlreViaFragment;
import testsupport.AppTestSupport;

/** "retry" on a glow-up result opens the style picker; one style per glow column, then produce. */
@RunWith(RobolectricTestRunner.class)
public class RenroZoActivityTest {

    /** The picker's grid for the glow column at tab position, once it shows its styles. */
    private static RecyclerView grid(RenroZoActivity picker, int columnId) {
        // A one-element array carries the grid found inside the wait lambda back out of it.
        RecyclerView[] grid = new RecyclerView[1];
        // Fragments are looked up again on each poll, because a column's fragment and view may
        // appear after the first check. A fragment counts only if its view exists and its data_id
        // argument equals columnId.
        AppTestSupport.waitFor(() -> {
            for (Fragment f : picker.getSupportFragmentManager().getFragments()) {
                if (f instanceof AlreViaFragment && f.getView() != null && f.requireArguments().getInt("data_id") == columnId) {
                    grid[0] = f.requireView().findViewById(R.id.rv_videos);
                }
            }
            // Finding the grid is not enough: it must also have at least one item, so the tap on
            // position 0 has a style to hit.
            return grid[0] != null && grid[0].getAdapter().getItemCount() > 0;
        }, 10000);
        // A RecyclerView that was never measured and laid out has no bound holders, so
        // findViewHolderForAdapterPosition would return null. A 1080x1920 layout gives position 0
        // a holder.
        grid[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid[0].layout(0, 0, 1080, 1920);
        return grid[0];
    }

    @Test
    public void aStyleFromEachColumnIsProduced() throws IOException {
        GlowResultActivity result = Robolectric.buildActivity(GlowResultActivity.class,
                GlowRoute.awaitResult(GlowRoute.produce(GlowRoute.openGlowFree()))).setup().get();
        result.findViewById(R.id.tv_retry).performClick();
        Intent intent = shadowOf(result).getNextStartedActivity();
        RenroZoActivity picker = Robolectric.buildActivity(RenroZoActivity.class, intent).setup().visible().get();

        // The backend's glow columns: 21 Natural (Soft glow), 22 Party (Party glow).
        grid(picker, 21).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        // In the first column the produce button acts as "next". The second grid is then looked up
        // by its own id, 22.
        picker.findViewById(R.id.rl_produce).performClick(); // "next"
        grid(picker, 22).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        // The simulated clock moves 2 seconds between the two rl_produce taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        picker.findViewById(R.id.rl_produce).performClick(); // "produce now" on the last column

        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(picker).getNextStartedActivity()) != null, 10000);
        assertEquals(GlowWaitActivity.class.getName(), next[0].getComponent().getClassName());
        // The new request id starts with "r", the same check GlowFreeActivityTest makes on the
        // first submission.
        assertTrue(next[0].getStringExtra("data_request").startsWith("r"));
        assertTrue(picker.isFinishing());
    }
}
