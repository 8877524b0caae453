package com.brivilin.urdusms;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher: hosts FirstFragment, the category list, and loads the interstitial ad that
 * showAds shows after the poem actions.
 */
public class MainActivity extends AppCompatActivity {

    /** Poem actions so far; MyListViewAdapter increments it after each showAds call. */
    public static int counter = 0;
    /**
     * Static so the static showAds can reach it; it stays null until onCreate runs, which showAds
     * checks.
     */
    static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial on every third action (counter 2, 5, 8 … before the increment) and
     * loads the next one.
     */
    public static void showAds() {
        if (counter % 3 == 2 && mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            // Starts the next load at once so an ad is ready by the third action after this one; a
            // load still pending then just skips that showing.
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
