/*
 * Opens the FAQ page in the in-app web view through the feedback screen, then drives its web view
 * client directly with synthetic requests. faqPage taps a FAQ row and starts the intent the
 * feedback screen recorded. Each test passes a request built by request() to
 * shouldOverrideUrlLoading. It then checks what the client did: close the page and set a stored
 * flag, or save a QR image to the album before trying to open the messaging app.
 */
package com.android.photo.magic.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.photo.magic.app.feedback.FeedbackActivity;
import com.android.photo.magic.app.feedback.HelpRoute;
import com.zenmenix.photo.magic.R;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ability.AppConfig2;
import app.util2.Md5Utils;
import app.util2.StoragePaths;

import app.util.KeyValueStore;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** A FAQ entry with a page opens it in the in-app web page; the page's goBack link closes it, its WhatsApp link saves the QR code. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Builds a minimal WebResourceRequest: a main-frame GET with a user gesture, no redirect and
     * no headers, so only the URL differs between cases.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** Mine → settings → feedback → the FAQ entry that has a page. */
    private static WebViewActivity faqPage() throws Exception {
        FeedbackActivity feedback = HelpRoute.feedback("wes");
        androidx.recyclerview.widget.RecyclerView faq = feedback.findViewById(R.id.rv_faq);
        // The third row (index 2) is the entry expected to have a page; the click records a start
        // intent on the feedback activity, which StartApp.open then launches.
        faq.getChildAt(2).performClick();
        return (WebViewActivity) StartApp.open(shadowOf(feedback).getNextStartedActivity());
    }

    @Test
    public void faqPageLoadsFromTheBackendAndGoBackClosesIt() throws Exception {
        WebViewActivity web = faqPage();

        assertEquals("Why is my work still in the queue?", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        WebView page = web.findViewById(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        // startsWith lets further query parameters follow id=3; the URL is the failure message if
        // the check fails.
        assertTrue(url, url.startsWith(AppTestSupport.backend().baseUrl() + "/client/h5/faq_v2?id=3"));

        // The flag is set false first, so the final assertion shows that the goBack link set it to
        // true.
        KeyValueStore.putBoolean("sp_has_show_question", false);
        // A true return means the client handled the custom-scheme link itself instead of letting
        // the web view load it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request("wjtest://goBack")));
        assertTrue(web.isFinishing());
        assertTrue(KeyValueStore.getBoolean("sp_has_show_question", false));
    }

    /** The page's WhatsApp link saves the customer-service QR code that the app config names (storage allowed), then opens WhatsApp. */
    @Test
    public void theWhatsAppLinkSavesTheQrCode() throws Exception {
        WebViewActivity web = faqPage();
        // Grants the media-read permissions, which is the storage-allowed case the comment above
        // describes.
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        WebView page = web.findViewById(R.id.web_view);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request("https://wa.me/15550100")));
        // The toast marks the end of the flow, after the QR download; the wait covers the download
        // finishing in the background.
        AppTestSupport.waitFor(() -> "WhatsApp is not installed".equals(ShadowToast.getTextOfLatestToast()), 10000);
        String qrCode = AppConfig2.getInstance().getCustomConfig("whatsapp_qr_code_url");
        // The saved file is named by the MD5 of the configured QR URL plus .jpg, in the album
        // directory; a length above zero also shows that it exists.
        assertTrue(qrCode, new File(StoragePaths.getAlbumDir(web), Md5Utils.md5(qrCode) + ".jpg").length() > 0);
    }
}
