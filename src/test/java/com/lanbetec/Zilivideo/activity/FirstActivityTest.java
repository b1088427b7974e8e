/*
 * Each test puts one Ad_Model into the static Splash.ad_models to pick the networks for the
 * banner, native and start spots. It then builds FirstActivity and checks its views or the intents
 * it starts. Quiz cards must open the config's link in Chrome with the primary toolbar colour. The
 * quiz button uses its own fixed link, and back must reach EnterActivity with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.lanbetec.Zilivideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.lanbetec.Zilivideo.Ad_Model;
import com.lanbetec.Zilivideo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Before
    public void setUp() {
        // Splash.ad_models is static, so it is emptied before each test to keep entry 0 for that
        // test's own config.
        Splash.ad_models.clear();
    }

    /** Opens the first screen with a stored config that picks these ad networks. */
    private FirstActivity open(String banner, String nativeAd, String startInter) {
        Ad_Model config = new Ad_Model();
        config.check_ad_banner = banner;
        config.check_ad_native = nativeAd;
        config.check_ad_start_inter = startInter;
        // This link differs from the fixed address the qureka button opens, so the tests can tell
        // the two apart.
        config.qureka_url = "https://quiz.test/";
        Splash.ad_models.add(config);
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    private static Intent nextStarted(FirstActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void qurekaCardsOpenTheQurekaUrlInChrome() {
        FirstActivity activity = open("qureka", "qureka", "off");
        // Both quiz cards are expected to behave alike under the qureka setting.
        for (int card : new int[]{R.id.banner, R.id.qureka_banner}) {
            View view = activity.findViewById(card);
            assertEquals(View.VISIBLE, view.getVisibility());
            view.performClick();
            // Reads the click's intent right away, so each card's check sees only its own start.
            Intent intent = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://quiz.test/", intent.getDataString());
            assertEquals("com.android.chrome", intent.getPackage());
            // A missing toolbar colour extra reads as 0 here and so fails the colour check.
            assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary),
                    intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        }
    }

    @Test
    public void admobAndFbBannersGoIntoTheirContainers() {
        ViewGroup admob = open("admob", "admob", "off").findViewById(R.id.l_adview);
        assertTrue(admob.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // The list is cleared between the two opens so the fb config becomes entry 0 instead of
        // entry 1.
        Splash.ad_models.clear();
        ViewGroup fb = open("fb", "fb", "off").findViewById(R.id.adViewContainer);
        assertTrue(fb.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void buttonsOpenTheVideosAndQureka() {
        FirstActivity activity = open("off", "off", "off");
        activity.findViewById(R.id.funny_video).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.findViewById(R.id.qureka).performClick();
        Intent intent = nextStarted(activity);
        assertEquals("https://943.win.qureka.com", intent.getDataString());
        assertEquals("com.android.chrome", intent.getPackage());
    }

    @Test
    public void backOpensTheEntryScreenWhateverTheStartInterstitial() {
        // null stands for no stored config: the list stays empty and the activity is built without
        // open().
        for (String startInter : new String[]{"admob", "off", null}) {
            Splash.ad_models.clear();
            FirstActivity activity = startInter == null
                    ? Robolectric.buildActivity(FirstActivity.class).setup().get()
                    : open("off", "off", startInter);
            activity.onBackPressed();
            Intent intent = nextStarted(activity);
            assertEquals(EnterActivity.class.getName(), intent.getComponent().getClassName());
            // The started intent must carry FLAG_ACTIVITY_CLEAR_TOP among its flags.
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
    }
}
