// Stand-in for the ad SDK's InterstitialAd (no registry here serves com.google.android.gms:play-services-ads):
// only the members that the app calls. A load succeeds at once; show() uses up the loaded ad and
// displays nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        // Loaded at once; the SDK loads asynchronously.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
