// Stand-in for the Google Mobile Ads SDK class of this name: it serves no ad, and each load
// ends in a "no fill" failure reported to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    public static final int ERROR_CODE_NO_FILL = 3;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    // no ad is served, so the unit is not needed
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Posted, so a listener set right after this call still hears of the failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener;
            if (current != null) {
                current.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    // whether an ad is loaded: never, as none is served
    public boolean b() {
        return false;
    }

    // shows the loaded ad: there is none, so nothing happens
    public void c() {
    }
}
