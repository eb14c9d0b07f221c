/*
 * Covers what happens from launch onward: the splash and its hand-off to the main screen after 5
 * s, the exit dialog on a device without an accelerometer, and the interstitial that never loads
 * under test. It also covers the text-to-speech start-up result, and re-reading the screen size
 * after rotation. Finally it checks the back-press exit window, closing the top screen, and the
 * rate prompt on every tenth resume.
 */
package com.soltavan.vibration.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;

import app.ids.ViewIds;
import com.soltavan.vibration.AppTestBase;
import com.soltavan.vibration.R;
import config.PrefKeys;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase {

    @Test
    public void opensOnSplashThenMainScreenWithMenuButton() {
        start(true);
        // Right after launch the splash is on top, with no dialog. The title bar shows the menu
        // button and no back button.
        assertEquals(ViewIds.view_splash, activity.getTopViewId());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(activity.findViewById(R.id.btn_menu));
        assertNull(activity.findViewById(R.id.btn_back));

        idle(5000);
        assertEquals(R.id.view_main, activity.getTopViewId());
        assertNotNull(activity.findViewById(R.id.widget_panel));
        assertNotNull(activity.findViewById(R.id.widget_graph));
    }

    @Test
    public void deviceWithoutAccelerometerGetsExitDialog() {
        start(false);
        // Without the accelerometer feature, an error dialog is shown at start, and its positive
        // button finishes the activity.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.error_no_accel), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialIsRequestedAndSplashLeavesWithoutAnAd() {
        start(true);
        assertNotNull(activity.interstitialManager);
        idle(5000);
        // No ad loads under test, yet the splash still gives way to the main screen after 5 s.
        assertFalse(activity.interstitialManager.interstitial.isLoaded());
        assertEquals(R.id.view_main, activity.getTopViewId());
    }

    /** The speech engine reports that it is ready, as a phone's engine does. */
    private void speechEngineReady() {
        // Finds the TextToSpeech the app created and reports a successful start to its init
        // listener, which the test has to call itself.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    @Test
    public void missingSpeechLanguageTurnsSpeechOffAndStoresIt() {
        start(true);
        speechEngineReady();
        assertFalse(app.speaking);
        assertFalse(app.isTtsOn());
        // No language was registered as available, so speech is turned off. The stored flag reads
        // false even though true is the default given here, which proves that false was written.
        assertFalse(app.prefs.getBoolean(PrefKeys.ttsOnKey, true));
    }

    @Test
    public void availableSpeechLanguageKeepsSpeechOn() {
        // Registered before start so the language check made when the engine reports ready finds
        // the default locale.
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        start(true);
        speechEngineReady();
        assertTrue(app.speaking);
        assertTrue(app.isTtsOn());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void turningThePhoneTakesTheScreenSizeAgain() {
        startAtMain();
        int width = app.screenWidth;
        int height = app.screenHeight;
        // The 360x720 dp qualifier gives a portrait screen, so width < height before rotation.
        assertTrue(width < height);

        RuntimeEnvironment.setQualifiers("+land");
        Configuration config = activity.getResources().getConfiguration();
        // Sends the landscape configuration to the running activity. The app's width and height
        // must swap, and the orientation becomes landscape.
        controller.configurationChange(config);

        assertEquals(height, app.screenWidth);
        assertEquals(width, app.screenHeight);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, app.screenOrientation);
        idle(100);
        View panel = activity.findViewById(R.id.widget_panel);
        // After one looper pass the panel is laid out at least as tall as the digit height.
        assertTrue(panel.getHeight() >= activity.getResources().getDimension(R.dimen.height_panel_digit));
    }

    @Test
    public void secondBackWithinTwoSecondsExitsAfterAToast() throws InterruptedException {
        startAtMain();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.back_button_again), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A real 2.1 s sleep passes the two-second window, so the next press counts as a first
        // press again. Only the third press, made within the window, finishes the activity.
        Thread.sleep(2100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyAndTitleBackButtonCloseTheTopScreen() {
        startAtMain();
        click(R.id.btn_menu);
        assertEquals(R.id.menu, activity.getTopViewId());
        // The back key is sent as a down/up pair and pops the menu. The title bar's back button
        // below does the same without closing the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(R.id.view_main, activity.getTopViewId());

        click(R.id.btn_menu);
        activity.viewStack.peek().findViewById(R.id.btn_back).performClick();
        assertEquals(R.id.view_main, activity.getTopViewId());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateIsAskedOnEveryTenthResume() {
        start(true);
        // Each resume raises the count by one: 8 becomes 9 with no dialog, and the next resume
        // reaches 10 and asks. The neutral button leaves the count at 10.
        app.setRateCount(8);
        controller.pause().resume();
        idle(100);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        controller.pause().resume();
        idle(100);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.rate_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertEquals(10, app.getRateCount());

        app.setRateCount(19);
        controller.pause().resume();
        idle(100);
        // From 19, the next resume reaches 20 and asks again. The negative button sets -1, and -1
        // no longer changes on resume.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertEquals(-1, app.getRateCount());
        controller.pause().resume();
        assertEquals(-1, app.getRateCount());

        app.setRateCount(29);
        controller.pause().resume();
        idle(100);
        // From 29, the prompt appears at 30. The positive button also sets -1 and opens the store
        // page.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(-1, app.getRateCount());
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.soltavan.vibration", market.getDataString());
    }
}
