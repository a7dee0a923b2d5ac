package com.android.photo.magic.app.replace.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.app.dance.tab.DiscoverTab;
import com.android.photo.magic.app.dance.tab.SelraZoFragment;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.awt.Color;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.home.BackendCalls;
import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;
import testsupport.PhotoPicker;

/** The person swap of a discover template, from the person list to the finished work. */
@RunWith(RobolectricTestRunner.class)
public class VideoReplaceActivityTest {

    /** The swap screen, opened by "make same" on the discover tab's Dance swap template. */
    public static VideoReplaceActivity open() {
        SelraZoFragment tab = DiscoverTab.open();
        DiscoverTab.swipeTo(tab, 4);
        return open(tab);
    }

    private static VideoReplaceActivity open(SelraZoFragment tab) {
        assertEquals("Dance swap", DiscoverTab.shownName(tab));
        shadowOf(tab.requireActivity()).clearNextStartedActivities(); // an earlier swap's photo picker (the device's list is shared)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a user's pause: a tap within a second of the last one is dropped
        tab.requireView().findViewById(R.id.tv_create).performClick();
        Intent intent = DiscoverTab.nextStarted(tab);
        assertEquals(VideoReplaceActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VideoReplaceActivity.class, intent).setup().get();
    }

    /** Picks the person at that position of the list and the photo, and taps produce. */
    private static void produce(VideoReplaceActivity swap, int person, String photo) {
        RecyclerView people = swap.findViewById(R.id.rv_object);
        AppTestSupport.waitFor(() -> people.getAdapter().getItemCount() == 2, 10000);
        DiscoverTab.row(people, person).performClick();
        swap.findViewById(R.id.iv_photo).performClick();
        PhotoPicker.answer(swap, photo);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the user's pause before produce
        swap.findViewById(R.id.rl_produce).performClick();
    }

    @Test
    public void aPersonAndAPhotoAreSwappedIntoTheTemplate() throws IOException {
        SelraZoFragment tab = DiscoverTab.open();
        DiscoverTab.swipeTo(tab, 4);
        MediaStoreProvider.install();
        String me = MediaStoreProvider.addImage(tab.requireContext(), "me.jpg", Color.ORANGE);
        VideoReplaceActivity swap = open(tab);
        produce(swap, 1, me);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick(); // the AI use notice, shown once
        DiscoverTab.waitRunning(swap::isFinishing, 20000); // closes 400 ms after the submit
        assertArrayEquals(Files.readAllBytes(Paths.get(me)), BackendCalls.newestResult());

        String friend = MediaStoreProvider.addImage(tab.requireContext(), "friend.jpg", Color.BLUE);
        VideoReplaceActivity again = open(tab);
        produce(again, 0, friend);
        DiscoverTab.waitRunning(again::isFinishing, 20000);
        assertArrayEquals(Files.readAllBytes(Paths.get(friend)), BackendCalls.newestResult());
    }
}
