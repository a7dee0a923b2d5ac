// Stand-in for an ad service: AdMob's ResponseInfo (play-services-ads' public API is not served).
package com.google.android.gms.ads;

/** Who answered an ad request; the stand-in answers itself, through no mediation adapter. */
public class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return null;
    }
}
