/*
 * Signs a signed-out user in through MineTab, which opens the main screen, taps the Mine tab and
 * completes Google sign-in. The test then reads the Mine fragment's views. The points text must
 * equal the key_balance stored in KeyValueStore. The edit and settings buttons must start
 * UserInfoActivity and MineSettingActivity in turn.
 */
package app.mine.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.android.photo.magic.app.setting.MineSettingActivity;
import com.android.photo.magic.app.user.userinfo.UserInfoActivity;
import com.zenmenix.photo.magic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.KeyValueStore;
import login.SignIn;
import testsupport.AppTestSupport;

/** After sign-in the Mine tab shows the account's name, tier and points and leads to the profile and settings. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Destroys every screen Screens opened, newest first, so none stays registered on the event
     * bus in the next test.
     */
    @After
    public void closeScreens() {
        Screens.closeAll();
    }


    @Test
    public void showsTierAndPointsAndOpensProfileAndSettings() throws Exception {
        SignIn.signedOut();
        MineTab tab = MineTab.signIn("mira");
        assertEquals("Mira", ((TextView) tab.mine.getView().findViewById(R.id.tv_nick_name)).getText().toString());
        TextView vip = tab.mine.getView().findViewById(R.id.tv_vip_name);
        TextView points = tab.mine.getView().findViewById(R.id.tv_home_point);
        // For this account the tier label shows the order_normal_name string.
        assertEquals(tab.main.getString(R.string.order_normal_name), vip.getText().toString());
        // A positive stored balance keeps the next comparison from passing on a zero or missing
        // value.
        assertTrue(KeyValueStore.getInt("key_balance") > 0);
        assertEquals(String.valueOf(KeyValueStore.getInt("key_balance")), points.getText().toString());

        tab.mine.getView().findViewById(R.id.tv_edit_info).performClick();
        // getNextStartedActivity removes the intent it returns, so the settings check after the
        // second tap sees only that tap's screen.
        assertEquals(UserInfoActivity.class.getName(), shadowOf(tab.main).getNextStartedActivity().getComponent().getClassName());
        tab.mine.getView().findViewById(R.id.iv_setting).performClick();
        assertEquals(MineSettingActivity.class.getName(), shadowOf(tab.main).getNextStartedActivity().getComponent().getClassName());
    }
}
