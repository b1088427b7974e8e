/*
 * Shows a full-screen splash screen, then routes the user to EnterActivity, often after showing a
 * splash interstitial ad. After 4.5 s it checks the two storage permissions and asks for them if
 * they are missing. Once both are granted, BackgroundTask fetches Firebase Remote Config, stores
 * the values as one Ad_Model in the static ad_models list, and uses the chaeck_ad_splash value to
 * load an AdMob or Facebook interstitial or to skip the ad. While a loaded ad waits out its delay,
 * the showingAd overlay is visible. Ad close, dismiss, load error, fetch failure and skipped ads
 * each start EnterActivity and finish this activity, while a denied permission only finishes it.
 */
package com.lanbetec.Zilivideo.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lanbetec.Zilivideo.Ad_Model;
import com.lanbetec.Zilivideo.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Splash extends Activity {
    /**
     * Overlay shown from the moment an interstitial finishes loading until it is displayed, and
     * hidden again by the back key.
     */
    LinearLayout showingAd;
    private Context mContext;
    private Activity activity;
    /**
     * Set by the starttimer task when it fires, and reset to false on each onResume.
     */
    boolean isTimerStarted;
    /**
     * Read by index 0 in loadfbinter, Admob_callSplashAd and the routing code, so it must be
     * filled before those run.
     */
    public static ArrayList<Ad_Model> ad_models = new ArrayList<>();
    /**
     * Counts the successful Remote Config fetches in this process, since it is static and only
     * ever incremented.
     */
    public static int initalize_appopenad = 0;
    /**
     * Created by starttimer, which runs its task once on the Timer's own thread.
     */
    private Timer tm;
    /**
     * AdMob interstitial. Admob_callSplashAd creates it and requestNewInterstitial loads it.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Facebook interstitial created in loadfbinter, whose listener reads it again when showing the
     * ad.
     */
    private InterstitialAd interstitialAd;
    private int success;
    /**
     * Passed with the permission request and matched in onRequestPermissionsResult to tell this
     * request's result apart.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        mContext = this;
        isTimerStarted = false;
        showingAd = findViewById(R.id.showingAd);
        // The Handler posts to the main thread, so the permission check and task start happen
        // there 4500 ms after creation. On API 21 and lower the runnable does nothing, and any
        // exception it throws is caught and dropped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
                        // Both permissions granted leads straight to the Remote Config task.
                        // Otherwise the system dialog is shown and its answer arrives in
                        // onRequestPermissionsResult.
                        if (checkPermission()) {
                            new BackgroundTask(Splash.this).execute();
                        } else {
                            requestPermission();
                        }
                    }
                } catch (Exception e) {

                }


            }
        }, 4500);



    }
    /**
     * Needs ad_models to hold a model, because the placement ID comes from
     * ad_models.get(0).fb_inter1; the fetch listener only calls this after adding one.
     */
    public void loadfbinter() {
            interstitialAd = new InterstitialAd(this, ad_models.get(0).fb_inter1);
            interstitialAd.loadAd();

            try {
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial ad displayed callback

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                        // FLAG_ACTIVITY_NO_ANIMATION skips the transition, and finish() removes
                        // the splash so Back from EnterActivity does not return here.
                        Intent info1 = new Intent(Splash.this, EnterActivity.class);
                        info1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(info1);
                        finish();

                        // Interstitial dismissed callback
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // A Facebook load or show error takes the same route as a dismissal, so a
                        // failed ad still leads into the app.
                        Intent info1 = new Intent(Splash.this, EnterActivity.class);
                        info1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(info1);
                        finish();

                        // Ad error callback
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        // Show the ad
                        showingAd.setVisibility(View.VISIBLE);
                        // The overlay stays visible for 5000 ms before the ad is shown, so a
                        // loaded ad always appears after that fixed pause.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showingAd.setVisibility(View.GONE);
                                interstitialAd.show();
                            }
                        }, 5000);

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };

                // The listener is attached through the load config, so the callbacks above come
                // from this load.
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .build());
            } catch (Exception e) {
            }
    }

    /**
     * Builds the AdMob interstitial with the splash unit ID from ad_models.get(0), attaches the
     * listener, then starts the load. The listener has to be set before requestNewInterstitial so
     * that onAdLoaded and onAdFailedToLoad are caught.
     */
    private void Admob_callSplashAd() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            mInterstitialAd.setAdUnitId(ad_models.get(0).admob_splash_interid);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showingAd.setVisibility(View.VISIBLE);
                    // AdMob uses a 2000 ms pause with the overlay visible, shorter than the 5000
                    // ms Facebook pause.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showingAd.setVisibility(View.GONE);
                            mInterstitialAd.show();
                        }
                    }, 2000);

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A failed AdMob load goes straight to EnterActivity, so the user is not left
                    // waiting on the splash.
                    Intent info1 = new Intent(Splash.this, EnterActivity.class);
                    info1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(info1);
                    finish();
                }

                @Override
                public void onAdClosed() {
                    // Closing the shown ad is the normal way out of the AdMob path.
                    Intent info1 = new Intent(Splash.this, EnterActivity.class);
                    info1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(info1);
                    finish();

                }
            });
            requestNewInterstitial();
        } catch (Exception e) {

        }
    }

    /**
     * Only works after Admob_callSplashAd has created mInterstitialAd and set its unit ID, because
     * loadAd is called on that field.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The task fires once after 2000 ms on the Timer thread, not the main thread. It navigates
     * only if ad_models holds at least one model; with an empty list it just sets the flag and
     * nothing else happens.
     */
    public void starttimer() {
        TimerTask task = new TimerTask() {
            public void run() {
                isTimerStarted = true;

                if (Splash.ad_models != null && Splash.ad_models.size() > 0) {

                    Intent info = new Intent(Splash.this, EnterActivity.class);
                    info.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(info);
                    finish();

                }


            }
        };

        tm = new Timer();
        tm.schedule(task, 2000);

    }

    @Override
    protected void onResume() {
        super.onResume();
        isTimerStarted = false;

    }

    private boolean checkPermission() {
        // Both results must equal PERMISSION_GRANTED. Denying either one sends the flow to
        // requestPermission instead.
        int result1 = ContextCompat.checkSelfPermission(mContext, READ_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(mContext, WRITE_EXTERNAL_STORAGE);
        return result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:
                // Reads two entries, one for each permission asked for in requestPermission. Both
                // must be granted to continue; otherwise the splash closes without opening
                // EnterActivity.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    new BackgroundTask(Splash.this).execute();

                } else {
                    finish();
                }
                break;
        }
    }
    private class BackgroundTask extends AsyncTask<String, String, String> {
        /**
         * The constructor reads the reference back at once into activity.
         */
        private final WeakReference<Activity> activityReference;
        private final Activity activity;

        private BackgroundTask(Activity activity) {
            this.activityReference = new WeakReference<Activity>(activity);
            this.activity = activityReference.get();
        }

        /**
         * Only starts the asynchronous fetch and returns "" right away. The real work happens in
         * the completion listener, so onPostExecute can run before any config arrives.
         */
        @Override
        protected String doInBackground(String... params) {
            // fetch the ad configuration from Remote Config and pick the splash ad network
            final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // The 3600 s minimum interval is applied asynchronously through
            // setConfigSettingsAsync.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            // fetch(0) asks for values with zero cache age, so every launch goes to the network
            // despite the 3600 s minimum set above. The listener is not tied to the activity, so it
            // still runs if the activity stops first, and it runs on the main thread, not the
            // background thread.
            mFirebaseRemoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) {
                        // Activation makes the fetched values the active ones, so the getString
                        // calls below read this fetch and not the earlier active set.
                        mFirebaseRemoteConfig.activateFetched();


                        // Each key is read as a string. A key missing from the fetched config
                        // returns the Remote Config default, not the fetched value.
                        String admob_appid = mFirebaseRemoteConfig.getString("admob_appid");
                        String admob_splash_interid = mFirebaseRemoteConfig.getString("admob_splash_interid");
                        String admob_interid = mFirebaseRemoteConfig.getString("admob_interid");
                        String admob_nativeid = mFirebaseRemoteConfig.getString("admob_nativeid");
                        String admob_bannerid = mFirebaseRemoteConfig.getString("admob_bannerid");
                        String appopenad_id = mFirebaseRemoteConfig.getString("appopenad_id");
                        String check_appopenad = mFirebaseRemoteConfig.getString("check_appopenad");
                        String qureka_url = mFirebaseRemoteConfig.getString("qureka_url");
                        String check_qureka_btn = mFirebaseRemoteConfig.getString("check_qureka_btn");
                        String check_ad_banner = mFirebaseRemoteConfig.getString("check_ad_banner");
                        String check_ad_native = mFirebaseRemoteConfig.getString("check_ad_native");
                        String chaeck_ad_splash = mFirebaseRemoteConfig.getString("chaeck_ad_splash");
                        String check_ad_start_inter = mFirebaseRemoteConfig.getString("check_ad_start_inter");
                        String check_ad_myvideo_inter = mFirebaseRemoteConfig.getString("check_ad_myvideo_inter");
                        String check_ad_create_inter = mFirebaseRemoteConfig.getString("check_ad_create_inter");
                        String check_ad_save_inter = mFirebaseRemoteConfig.getString("check_ad_save_inter");
                        String check_ad_home_inter = mFirebaseRemoteConfig.getString("check_ad_home_inter");
                        String fb_inter1 = mFirebaseRemoteConfig.getString("fb_inter1");
                        String fb_native_banner1 = mFirebaseRemoteConfig.getString("fb_native_banner1");
                        String fb_banner1 = mFirebaseRemoteConfig.getString("fb_banner1");
                        initalize_appopenad++;


                        // Every fetched value goes into one Ad_Model through its setters. Later
                        // code reads the public fields, such as fb_inter1 and chaeck_ad_splash,
                        // directly.
                        Ad_Model exampleModel = new Ad_Model();
                        exampleModel.setAdmob_appid(admob_appid);
                        exampleModel.setAdmob_splash_interid(admob_splash_interid);
                        exampleModel.setAdmob_interid(admob_interid);
                        exampleModel.setAdmob_nativeid(admob_nativeid);
                        exampleModel.setAdmob_bannerid(admob_bannerid);
                        exampleModel.setCheck_appopenad(check_appopenad);
                        exampleModel.setAppopenad_id(appopenad_id);
                        exampleModel.setQureka_url(qureka_url);
                        exampleModel.setCheck_qureka_btn(check_qureka_btn);
                        exampleModel.setCheck_ad_banner(check_ad_banner);
                        exampleModel.setCheck_ad_native(check_ad_native);
                        exampleModel.setChaeck_ad_splash(chaeck_ad_splash);
                        exampleModel.setCheck_ad_start_inter(check_ad_start_inter);
                        exampleModel.setCheck_ad_myvideo_inter(check_ad_myvideo_inter);
                        exampleModel.setCheck_ad_create_inter(check_ad_create_inter);
                        exampleModel.setCheck_ad_save_inter(check_ad_save_inter);
                        exampleModel.setCheck_ad_home_inter(check_ad_home_inter);
                        exampleModel.setFb_inter1(fb_inter1);
                        exampleModel.setFb_native_banner1(fb_native_banner1);
                        exampleModel.setFb_banner1(fb_banner1);
                        // The list is static and shared with other screens; each successful fetch
                        // replaces its one model.
                        ad_models.clear();
                        ad_models.add(exampleModel);

                        // Logs the chosen splash network under a fixed tag.
                        Log.e("hbhbhb", "onComplete: " + chaeck_ad_splash);


                        // Index 0 holds the model just fetched. "admob" and "fb" load an
                        // interstitial; any other value goes straight to EnterActivity.
                        if (ad_models.get(0).chaeck_ad_splash.equals("admob")) {
                            Log.e("hdhdhd", "onComplete: " + chaeck_ad_splash);
                            Admob_callSplashAd();
                        } else if (ad_models.get(0).chaeck_ad_splash.equals("fb")) {
                            loadfbinter();
                        } else if (ad_models.get(0).chaeck_ad_splash.equals("off")) {
                            Intent info1 = new Intent(Splash.this, EnterActivity.class);
                            info1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(info1);
                            finish();
                        } else {
                            Intent info1 = new Intent(Splash.this, EnterActivity.class);
                            info1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(info1);
                            finish();
                        }


                    } else {
                        // A failed fetch leaves ad_models unchanged: empty on a first launch, or
                        // holding the model from an earlier fetch in the same process.
                        Intent info1 = new Intent(Splash.this, EnterActivity.class);
                        info1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(info1);
                        finish();
                    }
                }
            });
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);


        }
    }

    @Override
    public void onBackPressed() {
        if (showingAd.getVisibility() == View.VISIBLE) {
            showingAd.setVisibility(View.GONE);
        }
    }
}
