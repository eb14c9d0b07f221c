package app.view.setting;

import android.content.DialogInterface;

import com.soltavan.vibration.R;

/**
 * Handles the choice of measurement unit from the dialog.
 */
class UnitClickListener implements DialogInterface.OnClickListener {
  final SettingsView view;

  UnitClickListener(SettingsView view) {
    this.view = view;
  }

  @Override
  public void onClick(DialogInterface dlg, int which) {
    // Negative values are dialog buttons rather than list items, so they are ignored.
    if (which >= 0) {
      view.vibrationApp.meter.unit = which;
      view.vibrationApp.setUnit(which);
      view.refreshValue(R.id.setting_unit);
      // After a unit change the meter is reset and takes the stored calibration origin of the
      // new unit.
      view.vibrationApp.meter.reset();
      view.vibrationApp.meter.calibrationOffset = view.vibrationApp.getCalibrationOrigin();
      view.refreshValue(R.id.view_calib_origin);
    }
  }
}
