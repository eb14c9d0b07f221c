/*
 * Shows the unit, chart duration and calibration origin rows. Tapping a row opens a list dialog
 * whose listener turns the chosen index into a value with chartDurationSeconds or
 * ttsIntervalSeconds, stores it in App, and calls refreshValue, which reads the row text back
 * through getStringValue. The calibration row opens the calibration screen instead.
 */
package app.view.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.settings.AppConstants;
import app.ui.setting.SettingView;
import com.soltavan.vibration.R;
import com.soltavan.vibration.app.App;

public class SettingsView extends SettingView {
  /**
   * Set in initPaints, which the constructor calls; the click listeners reach App through this
   * field.
   */
  App vibrationApp;

  public SettingsView(Context context) {
    super(context);
    initPaints();
  }

  /**
   * Index order matches the chart dialog's labels, for example index 3, 5 minutes, gives 300; any
   * other index gives AppConstants.defaultDuration.
   */
  final int chartDurationSeconds(int which) {
    switch (which) {
      case 0:
        return 30;
      case 1:
        return 60;
      case 2:
        return 120;
      case 3:
        return 300;
      case 4:
        return 600;
      case 5:
        return 1800;
      case 6:
        return 3600;
      case 7:
        return 7200;
      case 8:
        // Five hours is 18000 seconds.
        return 5 * 3600;
    }
    return AppConstants.defaultDuration;
  }

  @Override
  public void onPause() {
    // Re-reads the calibration row, so an origin stored on the calibration screen shows here.
    refreshValue(R.id.view_calib_origin);
  }

  @Override
  public String getStringValue(int id) {
    // Each row's text comes from App or the meter by row id; unknown ids give an empty string.
    switch (id) {
      case R.id.setting_unit:
        return vibrationApp.meter.getUnitName();
      case R.id.setting_chart_duration:
        return vibrationApp.meter.formatDuration();
      case R.id.setting_tts_interval:
        return vibrationApp.getTtsIntervalLabel();
      case R.id.view_calib_origin:
        // Formatted with the meter's value format and the device's default locale.
        return String.format(vibrationApp.meter.getValueFormat(), vibrationApp.getCalibrationOrigin());
    }
    return "";
  }

  @Override
  public boolean getBooleanValue(int id) {
    // No row here has a boolean value, so every id gives false.
    return false;
  }

  @Override
  public boolean onButtonClick(View view) {
    switch (view.getId()) {
      case R.id.setting_unit: {
        // Item order must match the unit indexes that UnitClickListener passes to setUnit.
        CharSequence[] layoutItems = new CharSequence[] {
            getStringById(R.string.unit_mmi),
            getStringById(R.string.unit_pga),
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(layoutItems, new UnitClickListener(this));
        builder.show();
        return true;
      }
      case R.id.setting_chart_duration: {
        // The labels must stay in the same order as the indexes in chartDurationSeconds.
        CharSequence[] layoutItems =
            new CharSequence[] {
            "30 " + getStringById(R.string.second),
                "1 " + getStringById(R.string.minute),
                "2 " + getStringById(R.string.minute),
                "5 " + getStringById(R.string.minute),
                "10 " + getStringById(R.string.minute),
                "30 " + getStringById(R.string.minute),
                "1 " + getStringById(R.string.hour),
                "2 " + getStringById(R.string.hour),
                "5 " + getStringById(R.string.hour),
            };
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(layoutItems, new ChartDurationClickListener(this));
        builder.show();
        return true;
      }
      case R.id.setting_tts_interval: {
        // The labels must stay in the same order as the indexes in ttsIntervalSeconds.
        CharSequence[] layoutItems = new CharSequence[] {
            "2 " + getStringById(R.string.second),
                "3 " + getStringById(R.string.second),
                "5 " + getStringById(R.string.second),
                "10 " + getStringById(R.string.second),
                "30 " + getStringById(R.string.second),
                "60 " + getStringById(R.string.second),
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(layoutItems, new TtsIntervalClickListener(this));
        builder.show();
        return true;
      }
      case R.id.view_calib_origin:
        // Opens the calibration screen, then breaks out of the switch and returns false, unlike
        // the dialog cases.
        lifecycle.showViewById(R.id.view_calib_origin);
        break;
    }
    return false;
  }

  @Override
  public void initPaints() {
    vibrationApp = App.getInstance();
    LinearLayout body = (LinearLayout) findViewById(R.id.layout_body);
    addSettingItem(body, R.layout.layout_setting, R.id.setting_unit, R.string.unit);
    addSettingItem(body, R.layout.layout_setting, R.id.setting_chart_duration, R.string.chart_duration);
    // Rows appear in the order they are added.
    addSettingItem(body, R.layout.layout_setting, R.id.view_calib_origin, R.string.lux_calib);
  }

  /**
   * Maps a TTS dialog index to seconds, for example index 2 gives 5; any other index gives 3.
   */
  final int ttsIntervalSeconds(int which) {
    switch (which) {
      case 0:
        return 2;
      case 1:
        return 3;
      case 2:
        return 5;
      case 3:
        return 10;
      case 4:
        return 30;
      case 5:
        return 60;
    }
    return 3;
  }
}
