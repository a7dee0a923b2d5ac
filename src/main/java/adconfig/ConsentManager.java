/*
 * Keeps one shared wrapper around Google's consent information: an activity runs gatherConsent
 * before ads are loaded, and canRequestAds can be asked at any time after that.
 */
package adconfig;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentError;

/**
 * Gathers the user's ad consent through Google's consent platform before any ad is requested:
 * refreshes the consent state, shows the consent form when one is required, then reports.
 */
public class ConsentManager {
    private static ConsentManager instance;

    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        /** consentError is null when gathering succeeded. */
        void consentGatheringComplete(ConsentError consentError);
    }

    private ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * The instance is built from the first context passed in; later calls return that instance and
     * ignore their own context.
     */
    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context);
        }
        return instance;
    }

    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // After a successful refresh, the platform shows the form only if one is required and
        // reports its error, which is null when there is none. A failed refresh reports its own
        // error, so either path ends in the listener.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        formError -> listener.consentGatheringComplete(toConsentError(formError))),
                formError -> listener.consentGatheringComplete(toConsentError(formError)));
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    private static ConsentError toConsentError(FormError formError) {
        // A null form error maps to null, which the listener reads as success.
        return formError == null ? null : new ConsentError(formError.getErrorCode(), formError.getMessage());
    }
}
