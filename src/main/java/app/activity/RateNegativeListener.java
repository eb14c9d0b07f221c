/*
 * Handles the rate dialog's refusal button by storing -1 as the rate count, which stops
 * maybeShowRateDialog from counting further.
 */
package app.activity;

import android.content.DialogInterface;

class RateNegativeListener implements DialogInterface.OnClickListener
{
    final BaseActivity activity;

    RateNegativeListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        activity.settings.setRateCount(-1);
    }
}
