package com.android.photo.magic.app.importvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.android.photo.magic.app.dance.tab.DiscoverTab;
import com.android.photo.magic.app.dance.tab.SelraZoFragment;
import com.zenmenix.photo.magic.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import testsupport.AppTestSupport;

/** Importing a shared video as the user does: "make same" on the discover tab's dance, copy the link in the video app, come back. */
public final class ShareImport {
    private ShareImport() {
    }

    /** The import screen, opened from the discover tab's dance template. */
    public static ActivityController<ImportVideoActivity> open() {
        SelraZoFragment tab = DiscoverTab.open();
        assertEquals("Disco night", DiscoverTab.shownName(tab));
        tab.requireView().findViewById(R.id.tv_create).performClick();
        Intent intent = DiscoverTab.nextStarted(tab);
        assertEquals(ImportVideoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ImportVideoActivity.class, intent).setup();
    }

    /** Taps "import from Douyin", copies the share text there, and returns to the screen. */
    public static void copyAndReturn(ActivityController<ImportVideoActivity> screen, String shareText) {
        ImportVideoActivity activity = screen.get();
        activity.findViewById(R.id.ll_import_douyin).performClick();
        screen.pause().stop();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share", shareText));
        screen.restart().start().resume();
        // The screen reads the clipboard half a second after it is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The hidden page loader the import made, or null when it never started. */
    public static WebView loader(ImportVideoActivity activity) {
        Object importer = field(activity, "videoUrlParser");
        return importer == null ? null : (WebView) field(importer, "webView");
    }

    /** The page hands its source to the app through the page's script bridge (on the bridge's thread). */
    public static void pageSource(WebView loader, String html) throws Exception {
        Object bridge = shadowOf(loader).getJavascriptInterface("java_obj");
        Method getSource = bridge.getClass().getMethod("getSource", String.class);
        getSource.setAccessible(true);
        Thread thread = new Thread(() -> {
            try {
                getSource.invoke(bridge, html);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        thread.start();
        thread.join(10000);
    }

    /** The share link on this machine's backend stand-in (the path names the platform, as a share link does). */
    public static String shareLink() {
        return AppTestSupport.backend().baseUrl() + "/v.douyin.com/iRNBho6/";
    }

    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
