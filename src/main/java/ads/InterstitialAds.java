/*
 * Creates an interstitial and starts loading it on construction; InterstitialListener then reacts
 * to its events through the host BaseActivity kept here. The context passed in must be a
 * BaseActivity. showInterstitial displays the ad only once it has loaded.
 */
package ads;

import android.content.Context;

import app.App2;
import app.activity.BaseActivity;
import app.util.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAds {

    private Context context;
    public InterstitialAd interstitial;
    BaseActivity host;

    public InterstitialAds(Context context) {

        this.context = context;
        this.host = (BaseActivity) context;

        loadInterstitial();
    }

    /**
     * The app id and the ad unit id come from the application object, whose base getters throw
     * unless a subclass overrides them. Loading finishes asynchronously, and the listener attached
     * at the end receives the result.
     */
    private void loadInterstitial() {

        // Create the interstitial.
        MobileAds.initialize(context, App2.getInstance().getAppId());
        interstitial = new InterstitialAd(context);
        interstitial.setAdUnitId(App2.getInstance().getInterstitialUnitId());

        // Create the ad request and begin loading the interstitial.
        interstitial.loadAd(new AdRequest.Builder()
                .addTestDevice("035099360D472FB9ADFF39B5E961B346")
                .addTestDevice("91E5FA50B012B93F0F9386A3206615CC")
                .addTestDevice("FBFBC1FBCB4929C0100D44D39EE2E9A1")
                .addTestDevice("BCE656BB4A5CDA7E6909F9F0601CB3B1")
                .addTestDevice("19AE026A6587FC7FD2A076CB9CFBF36A")
                .build());

        // Listen for ad events.
        interstitial.setAdListener(new InterstitialListener(this));
    }

    /**
     * Called from InterstitialListener.onAdLoaded. If the ad is not ready, it only logs; any
     * exception from isLoaded or show is logged and dropped.
     */
    public void showInterstitial () {
        try {
            // Show the ad if it's ready. Otherwise log it.
            if (interstitial.isLoaded()) {
                interstitial.show();
            } else {
                AppUtils.logError("TAG", "The interstitial wasn't loaded yet.");
            }
        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
        }
    }
}
