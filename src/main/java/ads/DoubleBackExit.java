/*
 * Finishes the activity only when back is pressed twice within two seconds, and shows a reminder
 * toast on the first press.
 */
package ads;

import android.app.Activity;
import android.widget.Toast;

import app.App2;
import app.ids.ResourceIds;

public class DoubleBackExit {

    private long lastBackPress = 0;
    private Toast toast;

    private Activity activity;

    public DoubleBackExit(Activity act) {
        activity = act;
    }

    public void onBack() {

        // lastBackPress starts at 0, so the first press always lands here. For example, presses at
        // t and t+1500 ms finish the activity, while presses at t and t+2500 ms restart the
        // window.
        if (System.currentTimeMillis() > lastBackPress + 2000) {
            lastBackPress = System.currentTimeMillis();
            showPressAgainToast();
        } else if(System.currentTimeMillis() <= lastBackPress + 2000) {
            activity.finish();
            // The toast is already set here, because reaching this branch requires an earlier
            // press that took the first branch.
            toast.cancel();
        }
    }

    public void showPressAgainToast() {
        toast = Toast.makeText(activity, App2.getInstance().getString(ResourceIds.back_button_again),
                Toast.LENGTH_SHORT);
        toast.show();
    }
}
