/*
 * UI-thread step of a timer tick, calling the activity's tick method.
 */
package app.activity;

class TimerTickRunnable implements Runnable
{
    final TickTimerTask task;
    TimerTickRunnable(TickTimerTask task)
    {
        this.task = task;
    }

    public void run()
    {
        task.activity.tick();
    }
}
