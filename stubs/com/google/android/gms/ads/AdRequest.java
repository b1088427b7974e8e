/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad ever fills. */
package com.google.android.gms.ads;

public class AdRequest {
    /** An ad request's error code when no ad was available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {

        /**
         * Device ID is ignored.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
