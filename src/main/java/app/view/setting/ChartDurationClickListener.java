package app.view.setting;

import android.content.DialogInterface;

import com.soltavan.vibration.R;

/**
 * Handles the choice of chart duration from the dialog.
 */
class ChartDurationClickListener implements DialogInterface.OnClickListener {
  final SettingsView view;

  ChartDurationClickListener(SettingsView view) {
    this.view = view;
  }

  @Override
  public void onClick(DialogInterface dlg, int which) {
    if (which >= 0) {
      int duration = view.chartDurationSeconds(which);
      // The duration is stored in seconds, and the meter is then reset to match it.
      view.vibrationApp.setChartDuration(duration);
      view.refreshValue(R.id.setting_chart_duration);
      view.vibrationApp.meter.reset();
    }
  }
}
