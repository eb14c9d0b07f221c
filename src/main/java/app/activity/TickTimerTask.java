/*
 * Timer task that runs on the Timer's background thread and hands each tick to the UI thread
 * through runOnUiThread.
 */
package app.activity;

import java.util.TimerTask;

class TickTimerTask extends TimerTask
{
    final BaseActivity activity;
    TickTimerTask(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.runOnUiThread(new TimerTickRunnable(this));
    }
}
