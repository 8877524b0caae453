// Stand-in for the ad SDK's AdRequest (no registry here serves com.google.android.gms:play-services-ads):
// only the members that the app calls. It asks no server for anything.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * Device ignored, unlike the SDK.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
