package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.util2.StoragePaths;
import backend.BackendServer;

/**
 * What the tests share: the backend stand-in on the loopback port that surefire's settings point the app at
 * (photo.backend.port; the app's base URLs are set to it in pom.xml), and waiting on the main looper.
 */
public final class AppTestSupport {
    private static BackendServer server;

    private AppTestSupport() {
    }

    /** Starts the backend stand-in once per test JVM and returns it. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            try {
                server = BackendServer.start(Integer.getInteger("photo.backend.port", 18731));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Gives the app's copy of a bundled video (FileUtils.copyAssetToFiles) its length, which Robolectric's media
     * retriever reads from no file. */
    public static void bundledVideoLasts(String asset, int ms) {
        Context app = RuntimeEnvironment.getApplication();
        ShadowMediaMetadataRetriever.addMetadata(new File(new File(app.getFilesDir(), StoragePaths.getImageDir(app)), asset).getPath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
    }

    /** The text of the success toast (ToastUtils.showSuccessToast) the activity's window shows, or null. */
    public static String successToastText(Activity activity) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View view : windows.getViews()) {
            TextView message = view.findViewById(R.id.tv_message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + timeoutMs + " ms");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
