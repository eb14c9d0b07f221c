/*
 * Loads one banner ad into an ad view found in the given root view, then passes the host's pause,
 * resume and destroy calls on to that view. The constructor loads straight away, so the root must
 * already contain the view with the ad id.
 */
package ads;

import android.content.Context;
import android.view.View;

import app.App2;
import app.ids.ViewIds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class BannerAds {

    Context context;
    View rootView;
    AdView adView;

    public BannerAds(Context context, View root) {

        this.context = context;
        this.rootView = root;

        loadBanner();
    }

    public void pause() {
        if(adView != null)
            adView.pause();
    }

    /**
     * Initializes the mobile ads SDK with the app id from the application object, then requests an
     * ad for the view. The app id getter throws unless an application subclass overrides it, and
     * the root must hold the ad view or loadAd throws on null.
     */
    public void loadBanner() {

        MobileAds.initialize(this.context, App2.getInstance().getAppId());

        // Gets the ad view defined in the layout.
        adView = (AdView) rootView.findViewById(ViewIds.adView);

        // Create an ad request with the test devices.
        AdRequest.Builder adReq = new AdRequest.Builder()
                        .addTestDevice("035099360D472FB9ADFF39B5E961B346")
                        .addTestDevice("91E5FA50B012B93F0F9386A3206615CC")
                        .addTestDevice("FBFBC1FBCB4929C0100D44D39EE2E9A1")
                        .addTestDevice("BCE656BB4A5CDA7E6909F9F0601CB3B1")
                        .addTestDevice("19AE026A6587FC7FD2A076CB9CFBF36A");

        AdRequest adRequest = adReq.build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    public void resume() {
        if(adView != null)
            adView.resume();
    }

    public void destroy() {
        if(adView != null)
            adView.destroy();
    }
}
