// Stand-in for the ad SDK's AdSize (no registry here serves com.google.android.gms:play-services-ads):
// only the members that the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
