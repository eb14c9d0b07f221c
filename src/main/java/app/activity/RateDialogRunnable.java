/*
 * Deferred task that opens the activity's rate dialog when a Handler runs it.
 */
package app.activity;

class RateDialogRunnable implements Runnable
{
    final BaseActivity activity;

    RateDialogRunnable(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.showRateDialog();
    }
}
