// Stand-in for the Google Mobile Ads SDK class of this name: it serves no ad, and each load
// ends in a "no fill" failure reported to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    // no ad is served, so the unit is not needed
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK throws here if no ad unit was set.
     */
    public void loadAd(AdRequest request) {
        // Posted, so a listener set right after this call still hears of the failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener;
            if (current != null) {
                current.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    // never loaded, as no ad is served
    public boolean isLoaded() {
        return false;
    }

    // there is no loaded ad, so nothing happens
    public void show() {
    }
}
