/*
 * Lets the user type or step the calibration origin and store it in the shared App. The
 * constructor fills the field from the current origin and, after a short delay, focuses it and
 * shows the keyboard. OK, the Done key, reset and cancel each leave by simulating the back button,
 * and onDestroy hides the keyboard.
 */
package app.view.calib;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.util.AppUtils;
import app.view.base.BaseLuxView;
import com.soltavan.vibration.R;

import java.util.Locale;

/**
 * Screen for editing the calibration origin as a number.
 */
public class CalibrationView extends BaseLuxView {
  /**
   * Origin text field, found in initPaints, which the constructor calls; every other method reads
   * or writes it.
   */
  EditText input;

  public CalibrationView(Context context) {
    super(context);
    initPaints();
  }

  final void confirm() {
    // The OK button and EditorActionHandler both call this: it stores the parsed text, then
    // returns by simulating the back button.
    float origin = getEditValue();
    vibrationApp.setCalibrationOrigin(origin);
    lifecycle.simulateButtonClick(R.id.btn_back);
  }

  /**
   * Empty or unparsable text gives 0, so confirm would then store an origin of 0.
   */
  private float getEditValue() {
    float origin = 0;
    try {
      origin = Float.parseFloat(input.getText().toString());
    } catch (Exception e) {
      AppUtils.logError(e.getMessage());
    }
    return origin;
  }

  private void setEditValue(float origin) {
    try {
      // One decimal place with a point in every locale, so getEditValue can parse it back.
      String value = String.format(Locale.US, "%.1f", origin);
      input.setText(value);
    } catch (Exception e) {
      AppUtils.logError(e.getMessage());
    }
  }

  @Override
  public void onDestroy() {
    setKeyboardVisible(false);
  }

  @Override
  public boolean onButtonClick(View view) {
    // Parsed once before the switch; only the plus and minus cases use it.
    float value = getEditValue();
    switch (view.getId()) {
      case R.id.btn_ok:
        confirm();
        return true;
      case R.id.btn_cancel:
        lifecycle.simulateButtonClick(R.id.btn_back);
        return true;
      case R.id.btn_reset:
        // Reset ignores the typed text and stores the meter's base offset as the origin.
        float origin = vibrationApp.meter.getBaseOffset();
        vibrationApp.setCalibrationOrigin(origin);
        lifecycle.simulateButtonClick(R.id.btn_back);
        return true;
      case R.id.btn_plus:
        // Example: text 2.3 gives the float sum 2.3999999, which setEditValue writes back as 2.4.
        setEditValue(value + 0.1f);
        return true;
      case R.id.btn_minus:
        setEditValue(value - 0.1f);
        return true;
    }
    return false;
  }

  @Override
  public void initPaints() {
    LinearLayout.inflate(context, R.layout.view_calib_origin, this);
    setTitleText(R.string.calibration);
    input = (EditText) findViewById(R.id.edittext_origin);
    // The initial text uses the meter's own format with Locale.US, so decimals use a point.
    String value = String.format(Locale.US, vibrationApp.meter.getValueFormat(), vibrationApp.getCalibrationOrigin());
    input.setText(value);
    input.setOnEditorActionListener(new EditorActionHandler(this));
    // This Handler uses the current thread's looper, so the keyboard is shown 100 ms later instead
    // of at once.
    Handler handler = new Handler();
    handler.postDelayed(new DelayedFocusTask(this), 100);
  }

  public void setKeyboardVisible(boolean on) {
    if (on) {
      input.requestFocus();
      InputMethodManager manager =
          (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which onDestroy does
      // through the false branch.
      manager.showSoftInput(input, InputMethodManager.SHOW_FORCED);
    } else {
      InputMethodManager manager =
          (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
    }
  }
}
