package com.android.photo.magic.app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.order.nav.OrderRoute;
import app.util.KeyValueStore;
import testsupport.AppTestSupport;

/** The reward center's daily check-in; a second check-in on the same day is refused. */
@RunWith(RobolectricTestRunner.class)
public class RewardCenterActivityTest {
    /** The reward center as the home header's gift icon opens it, once the check-in state has loaded. */
    public static RewardCenterActivity open() {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RewardCenterActivity center = Robolectric.buildActivity(RewardCenterActivity.class, new Intent(main, RewardCenterActivity.class)).setup().get();
        TextView signIn = center.findViewById(R.id.tv_sign_in);
        AppTestSupport.waitFor(() -> signIn.getText().toString().equals(center.getString(R.string.sign_in_result, 0))
                || signIn.getText().toString().equals(center.getString(R.string.sign_in_result, 1)), 10000);
        return center;
    }

    @Test
    public void checkingInTwiceOnOneDayIsRefused() {
        OrderRoute.newAccount();
        RewardCenterActivity center = open();
        TextView submit = center.findViewById(R.id.tv_submit);
        KeyValueStore.putInt("key_balance", -1);

        submit.performClick();
        AppTestSupport.waitFor(() -> KeyValueStore.getInt("key_balance") != -1, 10000);
        int balance = KeyValueStore.getInt("key_balance");
        assertEquals(center.getString(R.string.reward_have_get_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(center.getString(R.string.Sign_in_success), submit.getText().toString());

        // The same button again: the backend refuses the second check-in of the day, no points are added.
        ShadowToast.reset();
        submit.performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        assertEquals(center.getString(R.string.reward_have_top), ShadowToast.getTextOfLatestToast());
        assertEquals(balance, KeyValueStore.getInt("key_balance"));

        // Back on the page later that day: it shows the day as done and offers no check-in.
        RewardCenterActivity again = open();
        TextView submitAgain = again.findViewById(R.id.tv_submit);
        AppTestSupport.waitFor(() -> submitAgain.getText().toString().equals(again.getString(R.string.Sign_in_success)), 10000);
        assertFalse(submitAgain.hasOnClickListeners());
        assertEquals(again.getString(R.string.sign_in_result, 1), ((TextView) again.findViewById(R.id.tv_sign_in)).getText().toString());
    }
}
