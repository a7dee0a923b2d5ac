// Stand-in for a consent service: Google's UMP ConsentRequestParameters (com.google.android.ump:user-messaging-platform is not served).
package com.google.android.ump;

/** The settings of a consent request; the stand-in has none to carry. */
public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
