/*
 * Runs BillingManager in Robolectric, where no Play Store is installed. Paying for a subscription
 * product must end with the google_pay_not_config_product toast and no callback. results records
 * whatever the callback reports, so an empty list shows that none of error, success or cancel
 * fired.
 */
package app.order.nav;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.android.photo.magic.enums.RechargeTypeEnum;
import com.zenmenix.photo.magic.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestSupport;

/** With no Play Store on the device the real billing client answers "unavailable": nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @Test
    public void withoutAPlayStoreNothingIsPaidAndTheUserIsTold() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        BillingManager.getInstance().init(activity);

        BillingManager.getInstance().pay("vip_month", 7, RechargeTypeEnum.SUB.getValue(), new BillingManager.PayCallback() {
            @Override public void onError2(int code) { results.add("failure " + code); }
            @Override public void onSuccess() { results.add("success"); }
            @Override public void onCancel() { results.add("cancel"); }
        });
        // Waits for any toast to appear, then checks which one it is. The callback list is read
        // only after that wait, giving a late callback time to show up.
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000);

        assertEquals(activity.getString(R.string.google_pay_not_config_product), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), results);
    }
}
