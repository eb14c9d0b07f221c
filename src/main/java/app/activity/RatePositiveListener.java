/*
 * Handles the rate dialog's accept button: it stores -1 so no further prompts appear, then calls
 * AppUtils.openMarket with the activity.
 */
package app.activity;

import android.content.DialogInterface;

import app.util.AppUtils;

class RatePositiveListener implements DialogInterface.OnClickListener
{
    final BaseActivity activity;

    RatePositiveListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        activity.settings.setRateCount(-1);
        AppUtils.openMarket(activity);
    }
}
