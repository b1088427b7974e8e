/*
 * Drives MainActivity's ViewPager2 of clips through Robolectric's shadow VideoView. It checks 8
 * pages and page 0's raw-resource address. Calling the prepared listener must start playback, and
 * calling the completion listener must move the pager from page 0 to page 1. Back must start
 * FirstActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.lanbetec.Zilivideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import androidx.viewpager2.widget.ViewPager2;

import com.lanbetec.Zilivideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pagerPlaysTheFirstClipAndMovesOnWhenItCompletes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.my_viewpager);
        assertEquals(8, pager.getAdapter().getItemCount());

        // findViewById returns the first match in the tree, expected here to be page 0's
        // VideoView.
        VideoView firstPage = activity.findViewById(R.id.video_view);
        ShadowVideoView video = shadowOf(firstPage);
        assertEquals("android.resource://com.lanbetec.Zilivideo/" + R.raw.f1, video.getVideoURIString());
        // The listeners are called by hand with a null player; VideoAdapter's listeners ignore
        // that argument.
        video.getOnPreparedListener().onPrepared(null);
        assertTrue(firstPage.isPlaying());
        video.getOnCompletionListener().onCompletion(null);
        // Completing page 0 asks for page 0 + 1 = 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void backOpensTheFirstScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
