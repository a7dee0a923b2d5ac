package com.android.photo.magic.app.lorvivia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.app.lorvivia.free.GlowFreeActivity;
import com.android.photo.magic.app.lorvivia.result.GlowResultActivity;
import com.android.photo.magic.app.lorvivia.wait.GlowWaitActivity;
import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.app.order.point.NewOrderDetailActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.enums.EnumVipType;
import com.zenmenix.photo.magic.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import app.home.HomeFragment;
import app.order.nav.BillingManager;
import app.order.nav.TestPlayStore;
import app.util.KeyValueStore;
import testsupport.AppTestSupport;
import testsupport.PhotoPicker;

/** The glow-up as the user walks it: home tab → Glow Up entry → two photos → produce → waiting → result. */
final class GlowRoute {
    private static int opened;

    private GlowRoute() {
    }

    /**
     * Starts the app for a fresh basic-tier account (stored as the start's VIP query stores it; the test Play Store
     * behind BillingManager), taps the home tab's Glow Up entry and opens the two-photo screen.
     */
    static GlowFreeActivity openGlowFree() {
        AppTestSupport.backend().reset();
        ShadowSystemClock.advanceBy(Duration.ofHours(++opened));
        PhotoPicker.forgetTaps();
        KeyValueStore.putInt("vip_type", EnumVipType.基础版.getValue());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestPlayStore.install(main);
        AppTestSupport.waitFor(() -> !BillingManager.getInstance().getDisplayList().isEmpty(), 10000);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab1");
        RecyclerView strip = home.requireView().findViewById(R.id.rv_top_function);
        AppTestSupport.waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0, 10000);
        strip.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 4000, 800);
        strip.findViewHolderForAdapterPosition(0).itemView.performClick(); // "Glow Up"
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_get_it).performClick(); // first-use guide
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GlowFreeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GlowFreeActivity.class, intent).setup().visible().get();
    }

    /** Taps a photo slot and answers the picker it opens with a fresh photo file. */
    static void pick(Activity screen, View slot, String name) throws IOException {
        slot.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(LocalPhotoNewSelectActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo(screen, name));
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("widget_select_photo_list", photos));
    }

    static String photo(Activity screen, String name) throws IOException {
        File file = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /**
     * Both photos chosen, produce tapped: the short balance opens the upgrade page, where the user buys the plan; waits
     * until the screen opens the waiting screen, and returns its intent.
     */
    static Intent produce(GlowFreeActivity free) throws IOException {
        pick(free, free.findViewById(R.id.rl_photo1), "me.jpg");
        pick(free, free.findViewById(R.id.rl_photo2), "sample.jpg");
        free.findViewById(R.id.rl_produce).performClick();
        Intent page = shadowOf(free).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), page.getComponent().getClassName());
        Robolectric.buildActivity(NewOrderDetailActivity.class, page).setup().get().findViewById(R.id.tv_open_vip).performClick();
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(free).getNextStartedActivity()) != null, 10000);
        assertEquals(GlowWaitActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Opens the waiting screen from its intent and waits until it hands the made image on to the result screen. */
    static Intent awaitResult(Intent wait) {
        GlowWaitActivity waiting = Robolectric.buildActivity(GlowWaitActivity.class, wait).setup().visible().get();
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(waiting).getNextStartedActivity()) != null, 15000);
        assertEquals(GlowResultActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
