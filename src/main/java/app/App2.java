/*
 * Application subclass that publishes itself and its context through static fields in onCreate,
 * and holds shared app state such as display metrics, flags and preference access. The static
 * getters return null until onCreate has run. A subclass must override the ad and logo getters for
 * any caller to get a value.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import app.ids.ResourceIds;
import config.PrefKeys;

public class App2 extends Application {

    public static Context appContext;
    public static App2 instance;

    public static Context getAppContext() {
        return appContext;
    }

    public static App2 getInstance() {
        return instance;
    }

    // ad and logo configuration; the base class has no values and throws
    public String getAppId() {
        throw null;
    }

    public String getAppName() {
        throw null;
    }

    public String getInterstitialUnitId() {
        throw null;
    }

    public Bitmap getLogoBitmap() {
        throw null;
    }

    /**
     * Set to true by BillingManager when the upgrade purchase is found.
     */
    public boolean dirty = false;

    // preference-related objects
    public SharedPreferences prefs;
    /**
     * One shared editor. Every setter commits right after writing, and commit writes
     * synchronously, so each change is stored when the setter returns.
     */
    public SharedPreferences.Editor prefsEditor;

    public int displayWidth = 0;
    public int displayHeight = 0;
    public int screenWidth = 0;
    public int screenHeight = 0;

    public float navigationBarHeight;
    public float screenInches = 0.0f;
    public int screenOrientation = -1;
    public long startTime = 0;
    public boolean ratingShown = false;
    public boolean hasSoftNavigationBar = true;

    public int overlayCountdown = -1;
    /**
     * Shown with the second_abbr suffix. setTtsInterval updates this field and stores the value in
     * preferences.
     */
    public int ttsInterval = 3;

    // utterance state
    public boolean speaking = false;

    @Override
    public void onCreate() {

        super.onCreate();

        appContext = getApplicationContext();
        instance = this;

        // share preferences
        prefs = getSharedPreferences("MARU_PREF", MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    // rating
    public void setRateCount(int count) {
        prefsEditor.putInt("PREF_SHOW_RATE_COUNT", count);
        prefsEditor.commit();
    }

    /**
     * Returns 0 when no count has been stored.
     */
    public int getRateCount() { return prefs.getInt("PREF_SHOW_RATE_COUNT", 0); }

    // tts monitor
    public String getTtsIntervalLabel() {
        // For example, an interval of 3 gives "3 " followed by the second_abbr string.
        return String.format("%d %s", ttsInterval, getString(ResourceIds.second_abbr));
    }

    public boolean isTtsOn() {
        return prefs.getBoolean(PrefKeys.ttsOnKey, PrefKeys.ttsOnDefault);
    }

    public void setTtsInterval(int interval) {
        prefsEditor.putInt("PREF_TTS_INTERVAL", interval);
        prefsEditor.commit();
        ttsInterval = interval;
    }

    public void setTtsOn(boolean ttsOn) {
        prefsEditor.putBoolean(PrefKeys.ttsOnKey, ttsOn);
        prefsEditor.commit();
    }
}
