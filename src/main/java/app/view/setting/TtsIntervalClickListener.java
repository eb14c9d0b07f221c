/*
 * Stores the TTS interval picked in the SettingsView dialog, converted from the list index to
 * seconds, then refreshes that row.
 */
package app.view.setting;

import android.content.DialogInterface;

import com.soltavan.vibration.R;

class TtsIntervalClickListener implements DialogInterface.OnClickListener {
  final SettingsView view;

  TtsIntervalClickListener(SettingsView view) {
    this.view = view;
  }

  @Override
  public void onClick(DialogInterface dlg, int which) {
    // Negative which values, such as dialog button codes, are ignored.
    if (which >= 0) {
      int interval = view.ttsIntervalSeconds(which);
      view.vibrationApp.setTtsInterval(interval);
      view.refreshValue(R.id.setting_tts_interval);
    }
  }
}
