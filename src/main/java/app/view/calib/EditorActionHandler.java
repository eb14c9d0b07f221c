/*
 * Confirms the calibration screen's typed origin when the keyboard's Done action fires.
 */
package app.view.calib;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionHandler implements TextView.OnEditorActionListener {
  final CalibrationView view;

  EditorActionHandler(CalibrationView view) {
    this.view = view;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      view.confirm();
    }
    // Returning false leaves the action to default handling as well, even after confirming.
    return false;
  }
}
