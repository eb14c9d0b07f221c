/*
 * Tests the settings screen in the app started at its main view. It covers the table from duration
 * index to seconds, dialog buttons that must not change the unit or the duration, and the
 * calibration editor's plus, minus and OK buttons. The editor is tried with unparsable text and
 * under a locale that writes decimals with a comma.
 */
package app.view.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;

import app.settings.AppConstants;
import com.soltavan.vibration.AppTestBase;
import com.soltavan.vibration.R;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingsViewTest extends AppTestBase {

    private SettingsView openSettings() {
        startAtMain();
        return (SettingsView) activity.showViewById(R.id.setting);
    }

    @Test
    public void eachDurationIndexGivesItsSeconds() {
        SettingsView settings = openSettings();
        // Indexes 0 to 8 map to the listed seconds. Index 9, one past the table, falls back to the
        // default duration.
        int[] seconds = {30, 60, 120, 300, 600, 1800, 3600, 7200, 18000};
        for (int which = 0; which < seconds.length; which++) {
            assertEquals(seconds[which], settings.chartDurationSeconds(which));
        }
        assertEquals(AppConstants.defaultDuration, settings.chartDurationSeconds(9));
    }

    @Test
    public void dialogButtonsLeaveUnitAndDurationAlone() {
        openSettings();
        activity.findViewById(R.id.setting_unit).performClick();
        // Picking item 0 sets unit 0 at once and stores it under PREF_UNIT. A later negative
        // button keeps both, so cancelling does not undo the pick.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(0, app.meter.unit);
        new UnitClickListener((SettingsView) activity.viewStack.peek()).onClick(null, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, app.meter.unit);
        assertEquals(0, app.prefs.getInt(AppConstants.PREF_UNIT, -1));

        // Negative on the duration dialog leaves the default duration in place.
        new ChartDurationClickListener((SettingsView) activity.viewStack.peek()).onClick(null, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(AppConstants.defaultDuration, app.getChartDuration());
    }

    @Test
    public void calibrationStepsFromTheTextAndEmptyTextCountsAsZero() {
        openSettings();
        EditText origin = activity.showViewById(R.id.view_calib_origin).findViewById(R.id.edittext_origin);
        // Empty text counts as zero, so minus gives -0.1. The unparsable text x, confirmed with
        // OK, stores an origin of 0.
        origin.setText("");
        activity.findViewById(R.id.btn_minus).performClick();
        assertEquals("-0.1", origin.getText().toString());
        origin.setText("x");
        activity.findViewById(R.id.btn_ok).performClick();
        assertEquals(0f, app.getCalibrationOrigin(), 0f);
    }

    @Test
    public void calibrationStepsAndStoresUnderACommaLocale() {
        Locale locale = Locale.getDefault();
        // Under a German locale, two pluses and OK must still store the base offset plus 0.2. The
        // finally restores the previous default locale so later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            openSettings();
            activity.showViewById(R.id.view_calib_origin);
            activity.findViewById(R.id.btn_plus).performClick();
            activity.findViewById(R.id.btn_plus).performClick();
            activity.findViewById(R.id.btn_ok).performClick();
            assertEquals(AppConstants.mmiBaseOffset + 0.2f, app.getCalibrationOrigin(), 0.001f);
        } finally {
            Locale.setDefault(locale);
        }
    }
}
