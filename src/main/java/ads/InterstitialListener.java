/*
 * Reacts to interstitial events. Every callback logs, and only the load and failure callbacks
 * change the host's views.
 */
package ads;

import android.os.Handler;

import app.ids.ViewIds;
import app.util.AppUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialListener extends AdListener {

    final InterstitialAds owner;

    InterstitialListener(InterstitialAds ads) {
        owner = ads;
    }

    @Override
    public void onAdClosed() {
        AppUtils.logError("onAdClosed");
    }

    @Override
    public void onAdImpression() {
        AppUtils.logError("onAdImpression");
    }

    @Override
    public void onAdClicked() {
        AppUtils.logError("onAdClicked");
    }

    @Override
    public void onAdLeftApplication() {
        AppUtils.logError("onAdLeftApplication");
    }

    @Override
    public void onAdLoaded() {
        // Acts only while the splash is the top view. It shows the ad if the activity has window
        // focus, and in either case removes the splash 500 ms later through DelayedInvoke. A load
        // that arrives after the splash is gone only logs.
        if (owner.host.getTopViewId() == ViewIds.view_splash) {
            // Code to be executed when an ad finishes loading.
            if (owner.host.hasWindowFocus()) {
                owner.showInterstitial();
                AppUtils.logError("hasWIndowFocus");
            } else {
                AppUtils.logError("hasWIndowFocus false");
            }

            // remove the splash view shortly afterwards
            new Handler().postDelayed(new DelayedInvoke(this), 500);
        }
        AppUtils.logError("onAdLoaded");
    }

    @Override
    public void onAdOpened() {
        AppUtils.logError("onAdOpened");
    }

    @Override
    public void onAdFailedToLoad(int error) {
        // Only a no-fill failure with a waiting view present hides that view and pops the top
        // view; other errors only log.
        if(error == AdRequest.ERROR_CODE_NO_FILL && owner.host.waitingView != null) {
            owner.host.hideWaitingView();
            owner.host.popTopViewSafely();
        }
        AppUtils.logError("onAdFailedToLoad: %d", error);
    }
}
