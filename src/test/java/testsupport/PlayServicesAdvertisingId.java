package testsupport;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's Google Play services as the advertising-id client reaches them (registered in robolectric.properties):
 * missing, as on the JVM host, unless a test gives the device an advertising id.
 */
@Implements(AdvertisingIdClient.class)
public class PlayServicesAdvertisingId {
    private static volatile String advertisingId;

    /** The id the device's Play services answer with (ad tracking allowed); null: no Play services. */
    public static void answer(String id) {
        advertisingId = id;
    }

    @Implementation
    protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) throws GooglePlayServicesNotAvailableException {
        String id = advertisingId;
        if (id == null) {
            throw new GooglePlayServicesNotAvailableException(9);
        }
        return new AdvertisingIdClient.Info(id, false);
    }
}
