/* Stand-in for the Facebook Audience Network SDK, which no registry here serves: no ad ever fills. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    /** A load with no listener: the no fill reaches nobody. */
    public void loadAd() {
    }

    public void loadAd(LoadAdConfig config) {
        config.load(this);
    }

    public LoadAdConfig.Builder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    /**
     * Always false, unlike the SDK after a fill.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
