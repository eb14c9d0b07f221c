/*
 * Handles the rate dialog's later button with no action, so the dialog returns at the next
 * multiple of ten.
 */
package app.activity;

import android.content.DialogInterface;

class RateNeutralListener implements DialogInterface.OnClickListener
{
    final BaseActivity activity;

    RateNeutralListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which)
    {

    }
}
