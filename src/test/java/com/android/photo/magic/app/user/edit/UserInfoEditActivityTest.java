package com.android.photo.magic.app.user.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The nickname editor refuses a blank nickname and returns a trimmed one. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditActivityTest {

    @Test
    public void blankNicknameIsRefusedAndTrimmedOneReturned() {
        UserInfoEditActivity activity = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.et_nick_name);

        name.setText("   ");
        activity.findViewById(R.id.tv_save).performClick();
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.input_nickname), ShadowToast.getTextOfLatestToast());

        name.setText("  Mira  ");
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Mira", shadowOf(activity).getResultIntent().getStringExtra("edit_content"));
    }
}
