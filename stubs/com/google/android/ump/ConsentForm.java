// Stand-in for a consent service: Google's UMP ConsentForm (com.google.android.ump:user-messaging-platform is not served).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
