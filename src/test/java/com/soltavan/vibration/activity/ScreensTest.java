/*
 * Walks the screens that are pushed onto the activity's view stack from the title-bar menu: the
 * menu itself, settings with the unit and chart-duration dialogs, calibration of the origin,
 * about, and the licence list and text. Each view lookup is limited to the stack's top screen, and
 * clickInTop advances the looper so the next screen is in place before the next assertion. The
 * assertions read labels, app state, stored preferences and the meter's fields after each action.
 */
package com.soltavan.vibration.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.ViewIds;
import app.settings.AppConstants;
import com.soltavan.vibration.AppTestBase;
import com.soltavan.vibration.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ScreensTest extends AppTestBase {

    /**
     * The most recently pushed screen, which is the one the user sees.
     */
    private View top() {
        return activity.viewStack.peek();
    }

    /**
     * Looks up the id only inside the top screen. Some ids, such as btn_reset, are used on the
     * main screen as well, and a lookup through the activity could reach a screen lower in the
     * stack.
     */
    private void clickInTop(int id) {
        top().findViewById(id).performClick();
        idle(200);
    }

    /**
     * Casts to TextView, so the id must name a TextView or one of its subclasses.
     */
    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void openSettings() {
        click(R.id.btn_menu);
        clickInTop(R.id.setting);
    }

    /**
     * Needs the settings screen on top. It asserts that the calibration screen opened and returns
     * its origin field.
     */
    private EditText openCalibration() {
        clickInTop(R.id.view_calib_origin);
        assertEquals(R.id.view_calib_origin, activity.getTopViewId());
        return (EditText) top().findViewById(R.id.edittext_origin);
    }

    @Test
    public void menuSlidesInWithSettingsRateAboutAndLicences() {
        startAtMain();
        click(R.id.btn_menu);
        assertEquals(R.id.menu, activity.getTopViewId());
        LinearLayout body = top().findViewById(R.id.layout_body);
        // The menu body holds four rows, and the fourth (index 3) is the licence entry.
        assertEquals(4, body.getChildCount());
        assertEquals(activity.getString(R.string.open_licence), text(body.getChildAt(3), R.id.textview_title));

        clickInTop(R.id.rate);
        assertEquals("market://details?id=com.soltavan.vibration", shadowOf(activity).getNextStartedActivity().getDataString());
        // After the store link is opened, the rate count becomes -1, the value StartTest shows is
        // kept across resumes.
        assertEquals(-1, app.getRateCount());

        clickInTop(R.id.setting);
        assertEquals(R.id.setting, activity.getTopViewId());
        // Back pops settings, so the menu is on top again for the next click.
        activity.onBackPressed();
        clickInTop(R.id.about);
        assertEquals(ViewIds.about, activity.getTopViewId());
        activity.onBackPressed();
        clickInTop(R.id.open_license);
        assertEquals(R.id.open_license, activity.getTopViewId());
    }

    @Test
    public void settingsPickUnitAndChartDurationFromDialogs() {
        startAtMain();
        openSettings();
        View settings = top();
        assertEquals(activity.getString(R.string.unit_mmi), text(settings.findViewById(R.id.setting_unit), R.id.textview_value));

        clickInTop(R.id.setting_unit);
        // Item 1 picks the second unit. It is stored under PREF_UNIT, and the meter switches to
        // the PGA base offset. The unit label then reads PGA and the calibration row shows that
        // unit's origin, "-0.5".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(1, app.meter.unit);
        assertEquals(1, app.prefs.getInt(AppConstants.PREF_UNIT, 0));
        assertEquals(AppConstants.pgaBaseOffset, app.meter.calibrationOffset, 0f);
        assertEquals(activity.getString(R.string.unit_pga), text(settings.findViewById(R.id.setting_unit), R.id.textview_value));
        assertEquals("-0.5", text(settings.findViewById(R.id.view_calib_origin), R.id.textview_value));

        clickInTop(R.id.setting_chart_duration);
        // Item 3 is 300 seconds. It reaches both the app and the meter and is shown as "5" plus
        // the minute label.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals(300, app.getChartDuration());
        assertEquals(300, app.meter.duration);
        assertEquals("5 " + activity.getString(R.string.minute),
                text(settings.findViewById(R.id.setting_chart_duration), R.id.textview_value));

        openCalibration();
    }

    @Test
    public void calibrationEditsAndStoresTheOriginPerUnit() {
        startAtMain();
        openSettings();
        EditText origin = openCalibration();
        // The MMI origin starts at "-2.5" and the buttons step by 0.1: plus gives -2.4, and two
        // minus presses give -2.6.
        assertEquals("-2.5", origin.getText().toString());
        clickInTop(R.id.btn_plus);
        assertEquals("-2.4", origin.getText().toString());
        clickInTop(R.id.btn_minus);
        clickInTop(R.id.btn_minus);
        assertEquals("-2.6", origin.getText().toString());
        // OK stores the value under the MMI key, applies it to the meter, closes the screen and
        // refreshes the settings row.
        clickInTop(R.id.btn_ok);
        assertEquals(R.id.setting, activity.getTopViewId());
        assertEquals(-2.6f, app.prefs.getFloat(AppConstants.PREF_CALIB_ORIGIN_MMI, 0), 0.001f);
        assertEquals(-2.6f, app.meter.calibrationOffset, 0.001f);
        assertEquals("-2.6", text(top().findViewById(R.id.view_calib_origin), R.id.textview_value));

        origin = openCalibration();
        clickInTop(R.id.btn_plus);
        // Cancel discards the +0.1, so the stored origin stays -2.6.
        clickInTop(R.id.btn_cancel);
        assertEquals(-2.6f, app.getCalibrationOrigin(), 0.001f);

        origin = openCalibration();
        origin.setText("1.5");
        // The keyboard's Done action saves the typed value and closes the screen just as OK does.
        origin.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle(200);
        assertEquals(1.5f, app.getCalibrationOrigin(), 0.001f);
        assertEquals(R.id.setting, activity.getTopViewId());

        clickInTop(R.id.setting_unit);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        origin = openCalibration();
        // The PGA unit has its own origin, "-0.5". Saving 3.0 there leaves the MMI value of 1.5
        // untouched.
        assertEquals("-0.5", origin.getText().toString());
        origin.setText("3.0");
        clickInTop(R.id.btn_ok);
        assertEquals(3.0f, app.prefs.getFloat(AppConstants.PREF_CALIB_ORIGIN_PGA, 0), 0.001f);
        assertEquals(1.5f, app.prefs.getFloat(AppConstants.PREF_CALIB_ORIGIN_MMI, 0), 0.001f);

        openCalibration();
        // This reset button belongs to the calibration screen. With PGA selected it restores
        // pgaBaseOffset and closes the screen.
        clickInTop(R.id.btn_reset);
        assertEquals(AppConstants.pgaBaseOffset, app.getCalibrationOrigin(), 0f);
        assertEquals(R.id.setting, activity.getTopViewId());
    }

    @Test
    public void aboutShowsTheVersionAndLicencesOpenTheirText() {
        startAtMain();
        click(R.id.btn_menu);
        clickInTop(R.id.about);
        // The version label is read from the about screen while it is on top.
        assertEquals("1.0", text(top(), R.id.textview_version));
        activity.onBackPressed();

        clickInTop(R.id.open_license);
        View item = top().findViewById(R.id.open_license_0);
        assertEquals(activity.getString(R.string.open_license_title_0), text(item, R.id.textview_title));
        // Opening a licence row pushes a content screen whose title and body match that licence's
        // strings.
        item.performClick();
        idle(200);
        assertEquals(ViewIds.open_license_content, activity.getTopViewId());
        assertEquals(activity.getString(R.string.open_license_title_0), text(top(), R.id.textview_title));
        assertEquals(activity.getString(R.string.open_license_content_0), text(top(), R.id.textview_content));
    }
}
