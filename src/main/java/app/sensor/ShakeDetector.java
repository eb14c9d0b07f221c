package app.sensor;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import stats.MovingAverage;
import app.util.AppUtils;

/**
 * Turns accelerometer events into a single vibration magnitude and passes it to the listener on
 * every event.
 */
public class ShakeDetector implements SensorEventListener {

    /**
     * We'll return the vibration every time. It can be a high frequency.
     */
    public interface OnVibrateListener {
        /**
         * Called with the vibration calculated from every accelerometer event.
         *
         * @param vibration v. The vibration calculated from the latest event.
         */
        void onVibrate(float vibration);
    }

    float[] scratch = new float[3];
    float[] smoothed = new float[3];
    float[] linearAccel = new float[3];

    // low-pass filter
    MovingAverage[] filters = new MovingAverage[3];

    private final float radToDeg = (float) (180 / Math.PI);

    private float[] lowPassed = new float[]{0, 0, 0};
    private float[] rawAccel = new float[]{0, 0, 0};
    private OnVibrateListener listener;
    private SensorManager sensorManager = null;
    private WindowManager windowManager = null;

    /**
     * Prepares the sensor manager and the moving average filters.
     * Sensors are registered when {@link #start(OnVibrateListener)} is called.
     *
     * @param activity Activity activity
     */
    public ShakeDetector(Activity activity) {
        try {
            windowManager = activity.getWindow().getWindowManager();

            sensorManager = (SensorManager) activity.getSystemService(activity.SENSOR_SERVICE);

            // 移動平均
            for (int i = 0; i < 3; i++) {
                // One moving average per axis (x, y, z), all built with the same arguments.
                filters[i] = new MovingAverage(30, 2);
            }

        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
        }
    }

    public void start(OnVibrateListener listener) {
        try {
            // Starting again with the same listener does nothing, which avoids registering twice.
            if (this.listener == listener) {
                return;
            }

            this.listener = listener;

            // 加速センサーと重力センサーを登録
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
            // Gravity events are delivered but ignored in onSensorChanged; only the accelerometer's
            // are processed.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), SensorManager.SENSOR_DELAY_GAME);
        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
        }
    }

    public void stop() {
        try {
            sensorManager.unregisterListener(this);
            // Clearing the listener lets a later start with the same listener register again.
            listener = null;
        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // do nothing
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (Sensor.TYPE_ACCELEROMETER == event.sensor.getType()) {
            // 加速センサーは生値もローパスもセット
            System.arraycopy(event.values, 0, rawAccel, 0, 3);

            computeVibration();
        }

    }

    public void computeVibration() {
        try {

            // ローパスフィルタ
            lowPassed = lowPass(rawAccel, lowPassed);

            // ハイパスフィルタ
            smoothed[0] = smoothed[0] * 0.8f + rawAccel[0] * 0.19999999f;
            smoothed[1] = smoothed[1] * 0.8f + rawAccel[1] * 0.19999999f;
            smoothed[2] = smoothed[2] * 0.8f + rawAccel[2] * 0.19999999f;

            // 加速度センサーから重力成分を取り除く
            linearAccel[0] = rawAccel[0] - smoothed[0];
            linearAccel[1] = rawAccel[1] - smoothed[1];
            linearAccel[2] = rawAccel[2] - smoothed[2];

            // 移動平均を行う
            linearAccel[0] = (float) filters[0].addSample(linearAccel[0]);
            linearAccel[1] = (float) filters[1].addSample(linearAccel[1]);
            linearAccel[2] = (float) filters[2].addSample(linearAccel[2]);

            // Scaled by 100 so the magnitude is in larger units, for example 0.05 becomes 5.
            linearAccel[0] *= 100;
            linearAccel[1] *= 100;
            linearAccel[2] *= 100;

            // 加速度のノルムを取る
            float vibration = (float) Math.sqrt(linearAccel[0] * linearAccel[0] + linearAccel[1] * linearAccel[1] + linearAccel[2] * linearAccel[2]);

            // Throws if no listener is set; the catch only logs it.
            this.listener.onVibrate(vibration);
            AppUtils.logDebug("vibration:%f", vibration);

        } catch (Exception e) {
            AppUtils.logError(e.getMessage());
        }
    }

    /**
     * Simple implementation of a low-pass filter
     * for filtering sensor values, calculated by <code>output = output + 0.2 * (input -
     * output)</code>.
     *
     * @param input  the raw input values
     * @param output the filtered output values
     * @return the output values
     */
    protected float[] lowPass(float[] input, float[] output) {
        // With a null output the input array itself is returned, so later calls write into it.
        if (output == null) {
            return input;
        }

        for (int i = 0; i < input.length; i++) {
            output[i] = output[i] + 0.2f * (input[i] - output[i]);
        }

        return output;
    }
}
