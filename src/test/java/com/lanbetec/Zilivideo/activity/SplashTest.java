/*
 * Runs Splash with AsyncTask work held on a paused executor and a config file named through a
 * system property. Each test starts with an empty static ad_models. runSplash passes the 4.5 s
 * splash time, runs the fetch, and then delivers its main-thread result. useConfig also grants
 * both storage permissions up front, so the run goes on without a permission result being fed in
 * by hand. The tests then check the stored config and whether EnterActivity is the next started
 * screen.
 */
package com.lanbetec.Zilivideo.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanbetec.Zilivideo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * TemporaryFolder deletes the files each test writes once that test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * JUnit builds a new instance for each test, so every test gets its own paused executor.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private Application app;

    @Before
    public void setUp() {
        Splash.ad_models.clear();
        ShadowPausedAsyncTask.overrideExecutor(background);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The config path is a JVM-wide system property, so it would otherwise leak into later
        // tests.
        System.clearProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY);
    }

    /** Starts Splash, lets the splash time pass and runs the config fetch to its end. */
    private Splash runSplash() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The fetch runs here, and its result only reaches Splash at the idle that follows.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private void useConfig(String path) {
        System.setProperty(FirebaseRemoteConfig.CONFIG_FILE_PROPERTY, path);
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    private void assertEntered() {
        // Reading from the application sees starts made by any activity, not only by Splash.
        assertEquals(EnterActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsFinishWithoutEntering() {
        Splash splash = runSplash();
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Drops the permission-dialog start, so the later null check only sees starts made after
        // the denial.
        shadowOf(app).clearNextStartedActivities();

        splash.onRequestPermissionsResult(1, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void missingConfigStoresNothingAndStillEnters() {
        // The path points inside the temporary folder but is never created, so the config file is
        // missing.
        useConfig(new File(folder.getRoot(), "missing.properties").getPath());
        runSplash();
        assertTrue(Splash.ad_models.isEmpty());
        assertEntered();
    }

    @Test
    public void fbAndOffSplashAdsGoOnToTheEntryScreen() throws Exception {
        for (String splashAd : new String[]{"fb", "off"}) {
            // Each pass reads get(0), so the static list is emptied first. Each file is named
            // after its value, because newFile throws when the name already exists.
            Splash.ad_models.clear();
            File config = folder.newFile(splashAd + ".properties");
            Files.write(config.toPath(), ("chaeck_ad_splash=" + splashAd).getBytes());
            useConfig(config.getPath());
            runSplash();
            assertEquals(splashAd, Splash.ad_models.get(0).chaeck_ad_splash);
            assertEntered();
        }
    }

    @Test
    public void configArrivingWhileInTheBackgroundStillEntersOnReturn() throws Exception {
        File config = folder.newFile("off.properties");
        Files.write(config.toPath(), "chaeck_ad_splash=off".getBytes());
        useConfig(config.getPath());
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        // Covers the whole 4500 ms splash time in a single idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        background.runAll();
        // Pausing and stopping before the idle makes the fetch's result arrive while Splash is in
        // the background. Restart and resume must then still lead to EnterActivity.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        controller.restart().resume();
        assertEntered();
    }

    @Test
    public void backHidesTheShowingAdOverlay() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        View showingAd = splash.findViewById(R.id.showingAd);
        // Forces the overlay visible so the test can show that back sets it to GONE.
        showingAd.setVisibility(View.VISIBLE);
        splash.onBackPressed();
        assertEquals(View.GONE, showingAd.getVisibility());
    }
}
