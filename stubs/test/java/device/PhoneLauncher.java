// Stand-in for the phone: it runs the app in Robolectric, gives the device an accelerometer,
// plays its speech engine, replays accelerometer readings from a file and saves the screen as a PNG.
// Run: mvn -q test -Dtest=PhoneLauncher -Dreadings=stubs/test/readings.csv
package device;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import app.model.ChartData;
import com.soltavan.vibration.activity.MainActivity;
import com.soltavan.vibration.app.App;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class PhoneLauncher {
    @Test
    public void run() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        SensorManager sensors = (SensorManager) activity.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // the phone's speech engine knows its own language and reports that it is ready
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
        controller.setup();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // Each non-blank line not starting with # must hold at least three comma-separated floats,
        // x, y and z in that order; a shorter line or a bad number throws and ends the run, and
        // fields after the third are ignored.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("readings", "stubs/test/readings.csv")))) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] xyz = line.split(",");
            float[] values = {Float.parseFloat(xyz[0]), Float.parseFloat(xyz[1]), Float.parseFloat(xyz[2])};
            // Readings reach listeners one per 100 ms step, whatever sampling rate the app
            // registered with, unlike a real accelerometer, which reports at about the rate asked
            // for.
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values).build());
            // the app's own 100 ms timer posts its tick to the main looper
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        controller.pause();

        ChartData meter = App.getInstance().meter;
        System.out.printf("reading: " + meter.getValueFormat() + " %s%n", meter.getCurrentValue(), meter.getUnitAbbr());
        System.out.printf("max: " + meter.getValueFormat() + ", avg: " + meter.getValueFormat() + ", min: "
                + meter.getValueFormat() + ", samples: %d%n", meter.getMax(), meter.getAverage(), meter.getMin(),
                meter.getSampleCount());

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }
}
