/*
 * Splash.ad_models is static, and AsyncTask work is rerouted to a paused executor, so the config
 * fetch only runs at background.runAll(). The main looper is then idled to deliver the result.
 * Each started intent is opened in turn until none is pending, and the last screen opened must be
 * EnterActivity.
 */
package com.lanbetec.Zilivideo;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanbetec.Zilivideo.activity.EnterActivity;
import com.lanbetec.Zilivideo.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/**
 * The README's start, and the splash screen's launch test: starts the launcher activity from the
 * manifest as a phone does, with the sample config in stubs/, taps Allow on the storage-permission
 * request, lets the splash time pass and prints each screen that opens, up to the one it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * This is the action of the intent that Android starts when an activity asks for runtime
     * permissions.
     */
    private static final String PERMISSION_DIALOG = "android.content.pm.action.REQUEST_PERMISSIONS";

    @Test
    public void splashFetchesTheConfigAndRestsOnTheEntryScreen() throws Exception {
        // The static list outlives earlier tests in the same JVM, so it is cleared before get(0)
        // can read this run's entry.
        Splash.ad_models.clear();
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Application app = RuntimeEnvironment.getApplication();
        // Reads the launcher activity from the manifest instead of naming Splash, as a phone
        // launch would.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = open(next);
        // Idling in two steps, 4000 ms then 500 ms, lets tasks posted near the end of the first
        // window come due in the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(PERMISSION_DIALOG, shadowOf(app).getNextStartedActivity().getAction());
        System.out.println("Screen: storage permission request, Allow tapped");
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // Two results are passed, one for each of the two storage permissions the request is
        // expected to hold.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        // runAll runs the queued fetch on this thread; the following idle delivers its result on
        // the main thread.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.qureka.com", Splash.ad_models.get(0).qureka_url);

        // Opening a screen may start another one, so the loop follows the chain until nothing is
        // pending and leaves screen on the last one opened.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            screen = open(next);
        }
        assertTrue(screen instanceof EnterActivity);
    }

    /**
     * Resolves the class from the intent's component, so every started intent must be explicit; an
     * implicit one has no component and fails here. setup() takes the activity through create,
     * start and resume.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Screen: " + screen.getSimpleName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
