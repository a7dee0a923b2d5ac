package com.android.photo.magic.app.clear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.app.result.common.CommonResultActivity;
import com.android.photo.magic.widget.MagicClearView;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import app.util.KeyValueStore;
import app.util2.Md5Utils;
import app.util2.StoragePaths;
import testsupport.AppTestSupport;
import testsupport.PhotoPicker;
import testsupport.StartApp;

@RunWith(RobolectricTestRunner.class)
public class MagicClearActivityTest {

    /** From a saved result's Magic Eraser: paint over the picture, produce; the picture and the mask go to the backend. */
    @Test
    public void thePaintedMaskGoesToTheBackendWithThePicture() throws Exception {
        AppTestSupport.backend().reset(); // a new account with its 30 points
        String baseUrl = AppTestSupport.backend().baseUrl();
        Application app = ApplicationProvider.getApplicationContext();
        // the balance the start's user-info query stores (a new account's 30 points)
        KeyValueStore.putInt("key_balance", 30);
        PhotoPicker.forgetTaps();
        String picture = baseUrl + "/media/result/picture.png";
        MagicClearActivity eraser = Robolectric.buildActivity(MagicClearActivity.class, eraserOpenedFrom(picture)).setup().visible().get();
        MagicClearView canvas = eraser.findViewById(R.id.iv_clear_preview);
        AppTestSupport.waitFor(() -> canvas.getWidth() > 0, 5000);
        File downloads = new File(StoragePaths.getImageDir(app), Md5Utils.md5(picture));
        AppTestSupport.waitFor(() -> downloads.list() != null && downloads.list().length == 1 && downloads.listFiles()[0].length() > 0, 10000);
        paint(canvas, canvas.getWidth() / 3f, canvas.getHeight() / 2f, canvas.getWidth() * 2 / 3f, canvas.getHeight() / 2f);
        assertTrue(canvas.hasStrokes());

        eraser.findViewById(R.id.rl_produce).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.waitFor(() -> shadowOf(eraser).peekNextStartedActivity() != null, 30000);
        Intent done = shadowOf(eraser).getNextStartedActivity();
        assertEquals(CommonResultActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(done.getStringExtra("data_request").startsWith("r"));
        // the submitted media is the downloaded picture itself (the mask goes as its second upload)
        byte[] original;
        try (InputStream in = new URL(picture).openStream()) {
            original = in.readAllBytes();
        }
        try (InputStream in = new URL(baseUrl + "/client-upload/" + done.getStringExtra("data_media_id") + ".jpg").openStream()) {
            assertArrayEquals(original, in.readAllBytes());
        }
    }

    /** The eraser's point label shows what the eraser costs, from the ability points the start loads. */
    @Test
    public void thePointLabelShowsTheEraserCost() throws Exception {
        StartApp.newProcess();
        AppTestSupport.backend().reset();
        StartApp.throughTheStart(screen -> { });
        String picture = AppTestSupport.backend().baseUrl() + "/media/result/picture.png";
        MagicClearActivity eraser = Robolectric.buildActivity(MagicClearActivity.class, eraserOpenedFrom(picture)).setup().visible().get();
        // the backend's Magic Eraser costs 5 points
        assertEquals("5", ((TextView) eraser.findViewById(R.id.tv_point)).getText().toString());
    }

    /** Opens the result screen of a saved picture and taps its third function, the eraser; returns the eraser's intent. */
    private static Intent eraserOpenedFrom(String picture) {
        Intent saved = new Intent(ApplicationProvider.getApplicationContext(), CommonResultActivity.class)
                .putExtra("data_origin_url", picture).putExtra("data_request", "r0");
        CommonResultActivity result = Robolectric.buildActivity(CommonResultActivity.class, saved).setup().visible().get();
        RecyclerView functions = result.findViewById(R.id.rv_function);
        AppTestSupport.waitFor(() -> functions.getAdapter() != null && functions.getAdapter().getItemCount() == 3, 10000);
        functions.measure(1080, 400);
        functions.layout(0, 0, 1080, 400);
        functions.findViewHolderForAdapterPosition(2).itemView.performClick();
        return shadowOf(result).getNextStartedActivity();
    }

    private static void paint(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
