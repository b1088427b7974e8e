/*
 * Shows the start screen, which has a button into the video pager and a qureka button that opens a
 * fixed web page in a custom tab, and fills the banner and native ad slots. Every ad choice reads
 * the first entry of Splash.ad_models, a static list that this code only reads. In it,
 * check_ad_banner and check_ad_native each pick one network per slot, and check_ad_start_inter
 * picks the interstitial used on back. admob_inter runs first in onCreate, so mInterstitialAd
 * exists before lodedInterAds can test it. Every way out through back, and every closed AdMob
 * interstitial, ends at EnterActivity with the clear-top and single-top flags.
 */
package com.lanbetec.Zilivideo.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.lanbetec.Zilivideo.R;
import com.lanbetec.Zilivideo.TabsIntent;

import java.util.ArrayList;
import java.util.List;

public class FirstActivity extends AppCompatActivity {

    private Button funny_video,funny_videoplayer,qureka;
    private ProgressDialog progressDialog;
    private InterstitialAd interstitialAd;
    String folderType;
    /**
     * AdMob interstitial made by admob_inter; it is shown on back when loaded, and its close
     * listener moves on to EnterActivity.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private LinearLayout adView;
    /**
     * Card views for the qureka banner and native slots; only qureka() and qureka_nativ() change
     * their visibility or give them click handlers.
     */
    CardView banner,qureka_banner;
    private FrameLayout adContainerView;
    int snowDensity ;

    /**
     * The latest Facebook native banner request; onAdLoaded compares each callback's ad against
     * this field.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;

    /**
     * May be null when the launching intent carried no extras.
     */
    Bundle getBundle;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        admob_inter();

        banner=findViewById(R.id.banner);
        qureka_banner=findViewById(R.id.qureka_banner);

        // Ad slots are chosen only from the first entry of Splash.ad_models; when it is
        // null or empty no banner or native ad is requested, but the buttons below are still
        // wired.
        if (Splash.ad_models!=null && Splash.ad_models.size()>0) {
            // Matching is exact and case-sensitive; any value other than these three leaves the
            // banner slot untouched.
            switch (Splash.ad_models.get(0).check_ad_banner) {
                case "admob":
                    admob_loadbanner();
                    break;
                case "fb":
                    loadfbbanner();
                    break;
                case "qureka":
                    qureka();
                    break;
            }

            // Chosen apart from the banner, so the two slots may use different networks or both
            // show qureka cards.
            switch (Splash.ad_models.get(0).check_ad_native) {
                case "admob":
                    admob_smallnative();
                    break;
                case "fb":
                    fb_native_bannerad();
                    break;
                case "qureka":
                    qureka_nativ();
                    break;
            }

        }


        getBundle = getIntent().getExtras();


        funny_videoplayer=findViewById(R.id.funny_video);
        qureka=findViewById(R.id.qureka);



        qureka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The toolbar takes the primary color, and the page title is shown under it.
                builder.setToolbarColor(Color.parseColor(getString(R.color.colorPrimary)));
                builder.setShowTitle(true);
                CustomTabsIntent customTabsIntent = builder.build();
                // Restricts the tab to one browser package instead of the user's default browser.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(FirstActivity.this, Uri.parse("https://943.win.qureka.com"));

            }
        });



        funny_videoplayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the video pager on top of this screen; MainActivity's back handler later
                // returns here with clear-top.
                Intent intent= new Intent(FirstActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });

    }



    @Override
    public void onBackPressed()
    {
        // The default back behaviour is not called; back always leaves for the EnterActivity below,
        // which clears this screen.
        lodedInterAds();

    }


    /**
     * Builds the AdMob banner in code and adds it to the l_adview container; any exception, such
     * as from a null model list, is caught and ignored, so the slot stays empty.
     */
    public void  admob_loadbanner(){
        try{
            AdView mAdView = new AdView(getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdUnitId(Splash.ad_models.get(0).admob_bannerid);
            // The unit id and size are both set before loadAd, as AdMob needs them before a
            // request.
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.loadAd(adRequest);
            LinearLayout container = findViewById(R.id.l_adview);
            container.addView(mAdView);
        }catch (Exception e){}
    }

    /**
     * Facebook banner of fixed 320x50 size with the fb_banner1 placement; it is attached to
     * adViewContainer before loading, and exceptions leave the slot empty.
     */
    public void loadfbbanner(){
        try {
            RelativeLayout relativeLayout= findViewById(R.id.adViewContainer);
            com.facebook.ads.AdView adView= new com.facebook.ads.AdView(this, Splash.ad_models.get(0).fb_banner1, com.facebook.ads.AdSize.BANNER_320_50);
            relativeLayout.addView(adView);
            adView.loadAd();
        }catch (Exception e){}
    }

    /**
     * Shows the qureka card in the banner slot; no ad request is made, and the card only opens
     * qureka_url on tap.
     */
    public void qureka(){
        banner.setVisibility(View.VISIBLE);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds the custom-tab intent by hand: a null EXTRA_SESSION binder marks it as a
                // custom tab without a bound session, and the toolbar color and instant-apps
                // extras style it.
                final Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                final Bundle extras = new Bundle();
                extras.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR,
                        ContextCompat.getColor(FirstActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                // TabsIntent receives the intent and null; its intent and startAnimationBundle
                // fields are what the launch below uses.
                TabsIntent tabsIntent = new TabsIntent(customTabsIntent, null);
                //set chrome package
                tabsIntent.intent.setPackage("com.android.chrome");
                //set url to open
                tabsIntent.intent.setData(Uri.parse(Splash.ad_models.get(0).qureka_url));
                //open url in the custom chrome
                ContextCompat.startActivity(FirstActivity.this, tabsIntent.intent, tabsIntent.startAnimationBundle);

            }
        });
    }



    /**
     * Initializes MobileAds with admob_appid, then loads one unified native ad into the small
     * template; the template is made visible only in the load callback, so a failed load shows
     * nothing.
     */
    public void admob_smallnative(){
        MobileAds.initialize(FirstActivity.this, Splash.ad_models.get(0).admob_appid);
        AdLoader.Builder builder = new AdLoader.Builder(FirstActivity.this, Splash.ad_models.get(0).admob_nativeid);
        builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

                        findViewById(R.id.admobsmallnative).setVisibility(View.VISIBLE);
                        TemplateView template = findViewById(R.id.admobsmallnative);
                        template.setNativeAd(unifiedNativeAd);
                    }
                }).build().loadAd(new AdRequest.Builder().build());
    }



    /**
     * Same click handling as qureka(), but on the qureka_banner card in the native slot; both
     * cards open the same qureka_url.
     */
    public void qureka_nativ(){
        qureka_banner.setVisibility(View.VISIBLE);
        qureka_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                final Bundle extras = new Bundle();
                extras.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
                customTabsIntent.putExtras(extras);
                customTabsIntent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR,
                        ContextCompat.getColor(FirstActivity.this, R.color.colorPrimary));
                customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                TabsIntent tabsIntent = new TabsIntent(customTabsIntent, null);
                //set chrome package
                tabsIntent.intent.setPackage("com.android.chrome");
                //set url to open
                tabsIntent.intent.setData(Uri.parse(Splash.ad_models.get(0).qureka_url));
                //open url in the custom chrome
                ContextCompat.startActivity(FirstActivity.this, tabsIntent.intent, tabsIntent.startAnimationBundle);

            }
        });
    }


    /**
     * Requests a Facebook native banner with the fb_native_banner1 placement; only onAdLoaded
     * acts, so errors, clicks and impressions change nothing on screen.
     */
    public void fb_native_bannerad() {
        nativeBannerAd = new NativeBannerAd(this, Splash.ad_models.get(0).fb_native_banner1);

        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {


            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore any ad other than the current one
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // load the ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Inflates native_banner_ad_layout into native_banner_ad_container, adds the AdChoices view,
     * fills the text from the ad, and registers the title and call-to-action as click targets with
     * the MediaView as the icon.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();
        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), nativeBannerAd, nativeAdLayout);
        // Cleared first so the container holds a single options view; index 0 puts it first.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and button respond to clicks; the icon view is passed as the ad icon.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Decides what back does from check_ad_start_inter: it shows a loaded interstitial of the
     * named network, or else goes straight to EnterActivity. When the AdMob ad is shown, leaving
     * waits for its onAdClosed; every other path starts EnterActivity at once. Example: "admob"
     * with no ad loaded yet falls to the else branch and leaves at once.
     */
    private void lodedInterAds() {
        if (Splash.ad_models!=null && Splash.ad_models.size()>0) {
            // check_ad_start_inter must be non-null, since equals is called on it.
            if (Splash.ad_models.get(0).check_ad_start_inter.equals("admob")) {

                // mInterstitialAd is not null here, because admob_inter assigns it before its try
                // block in onCreate.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent1 = new Intent(FirstActivity.this, EnterActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent1);
                }

            } else if (Splash.ad_models.get(0).check_ad_start_inter.equals("fb")) {


                // The null test covers the case where no fb interstitial object is held; back then
                // moves on at once.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent1 = new Intent(FirstActivity.this, EnterActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent1);
                }
            } else if (Splash.ad_models.get(0).check_ad_start_inter.equals("off")) {
                // "off" and any unknown value act the same as an interstitial that is not loaded.
                Intent intent1 = new Intent(FirstActivity.this, EnterActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
            } else {
                Intent intent = new Intent(FirstActivity.this, EnterActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);

            }
        } else {
            Intent intent = new Intent(FirstActivity.this, EnterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    /**
     * Creates the AdMob interstitial and starts its first load; the constructor sits outside the
     * try, so the object exists even if reading the model throws, and in that case no unit id or
     * listener is set.
     */
    public void admob_inter(){
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        try{
            mInterstitialAd.setAdUnitId(Splash.ad_models.get(0).admob_interid);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    // Failures only reach the base listener and no retry is made, so isLoaded
                    // stays false and back skips the ad.
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLoaded() {

                }


                @Override
                public void onAdClosed() {

                    // Each close opens the EnterActivity below, which clears this screen, and
                    // preloads the next interstitial.
                    Intent intent = new Intent(FirstActivity.this, EnterActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    requestNewInterstitial();
                }
            });
            requestNewInterstitial();
        }catch (Exception e){}
    }


    /**
     * Each call starts a fresh load on the same interstitial object; isLoaded reports true only
     * after that load succeeds.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);

    }
}
