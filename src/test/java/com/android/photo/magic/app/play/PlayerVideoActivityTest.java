/*
 * The swap screen's preview tap starts PlayerVideoActivity with the template's video. The test
 * builds that activity from the started intent and reads its media3 Player through the PlayerView.
 * It checks the source, autoplay, looping and that no download button shows.
 */
package com.android.photo.magic.app.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.android.photo.magic.app.replace.video.VideoReplaceActivity;
import com.android.photo.magic.app.replace.video.VideoReplaceActivityTest;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

/** The swap screen's template preview plays the template's video full screen, looping. */
@RunWith(RobolectricTestRunner.class)
public class PlayerVideoActivityTest {

    @Test
    public void thePreviewPlaysTheTemplateVideo() {
        // Reuses the swap test's own route to the Dance swap template's screen.
        VideoReplaceActivity swap = VideoReplaceActivityTest.open();
        swap.findViewById(R.id.iv_preview).performClick();
        Intent intent = shadowOf(swap).getNextStartedActivity();
        assertEquals(PlayerVideoActivity.class.getName(), intent.getComponent().getClassName());

        PlayerVideoActivity preview = Robolectric.buildActivity(PlayerVideoActivity.class, intent).setup().get();
        Player player = ((PlayerView) preview.findViewById(R.id.player_video)).getPlayer();
        // The source is the backend's stream for the template, resource 114.
        assertEquals(AppTestSupport.backend().baseUrl() + "/media/resource/114.m3u8",
                player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The play-when-ready flag is set at setup, so playback starts without a tap.
        assertTrue(player.getPlayWhenReady());
        assertEquals(Player.REPEAT_MODE_ALL, player.getRepeatMode());
        // The download button is hidden on this preview.
        assertEquals(View.GONE, preview.findViewById(R.id.tv_download).getVisibility());
    }
}
