/*
 * Shows the meter screen and connects it to the shared App state. Shake readings arrive through
 * onVibrate and go straight into meter.currentValue, while the buttons toggle or reset the enabled
 * flag, rescale the meter, or save a screenshot. The detector is created once in initPaints and is
 * started and stopped with the screen's lifecycle callbacks.
 */
package app.view.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.sensor.ShakeDetector;
import app.util.AppUtils;
import app.view.base.BaseLuxView;
import com.soltavan.vibration.R;

import java.io.File;

public class MainView extends BaseLuxView implements ShakeDetector.OnVibrateListener {
  ShakeDetector sensor;

  public MainView(Context context) {
    super(context);
    setId(R.id.view_lux);
    LinearLayout.inflate(context, R.layout.view_main, this);
    setTitleText(R.string.app_name);
    initPaints();
  }

  @Override
  public void initPaints() {
    super.initPaints();
    // The detector is only created here; it reports nothing until onPause calls start.
    sensor = new ShakeDetector(lifecycle);
  }

  @Override
  public void onStop() {
    // The activity calls onStop when it pauses or covers this screen, and onPause when it shows
    // this screen again, so the sensor runs only while the screen is shown.
    try {
      sensor.stop();
    } catch (Exception e) {
      AppUtils.logError(e.getMessage());
    }
  }

  @Override
  public void onPause() {
    try {
      sensor.start(this);
    } catch (Exception e) {
      AppUtils.logError(e.getMessage());
    }
  }

  @Override
  public void onStart() {
    // The play button's selected state mirrors vibrationApp.enabled each time the screen starts.
    setViewSelected(R.id.btn_play, vibrationApp.enabled);
  }

  public void savePicture() {
    try {
      Bitmap bitmap = AppUtils.captureScreen(lifecycle);
      File file = new File(vibrationApp.getOutputDirectory());
      // The output directory is created when it is missing, before the file path is built.
      if (!file.exists()) {
        file.mkdirs();
      }
      // Files are named after the current time in milliseconds, so each save makes a new file.
      String path = file.getAbsolutePath() + "/"
          + String.format("%d.jpg", System.currentTimeMillis());
      AppUtils.saveBitmap(bitmap, path);
      // The gallery is refreshed so the saved picture can be found there.
      AppUtils.refreshGallery(path);
      Toast.makeText(lifecycle, getStringById(R.string.save_pic_completed) + "(" + path + ")",
          Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      // Any failure, from capture through saving, is only logged, and no toast is shown.
      AppUtils.logError(e.getMessage());
    }
  }

  @Override
  public boolean onButtonClick(View view) {
    switch (view.getId()) {
      case R.id.btn_play:
        // XOR with true flips the flag.
        vibrationApp.enabled ^= true;
        setViewSelected(R.id.btn_play, vibrationApp.enabled);
        return true;
      case R.id.btn_reset:
        vibrationApp.meter.reset();
        // Reset also turns the meter back on, whatever its state before.
        vibrationApp.enabled = true;
        setViewSelected(R.id.btn_play, vibrationApp.enabled);
        return true;
      case R.id.btn_take_picture:
        if (!lifecycle.primaryHelper.checkPermissions()) {
          // Without permission this press only requests it; the picture is saved on a later press.
          lifecycle.primaryHelper.requestPermissions();
          return true;
        }
        savePicture();
        return true;
      case R.id.btn_down_scale:
        vibrationApp.meter.scaleDown();
        return true;
      case R.id.btn_up_scale:
        vibrationApp.meter.scaleUp();
        return true;
    }
    return false;
  }

  @Override
  public void onVibrate(float value) {
    // Each reading replaces the meter's current value.
    vibrationApp.meter.currentValue = value;
  }
}
