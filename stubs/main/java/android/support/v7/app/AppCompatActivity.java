// Stand-in for the appcompat-v7 class of this name: a plain Activity base with no compat features.
package android.support.v7.app;

import android.app.Activity;

/**
 * Accepts any theme; appcompat's class demands a Theme.AppCompat one.
 */
public class AppCompatActivity extends Activity {
}
