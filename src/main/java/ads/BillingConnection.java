/*
 * Receives binder callbacks for the billing service, stores the resulting interface on its
 * BillingManager, and clears it again on disconnect.
 */
package ads;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import app.util.AppUtils;
import billing.BillingService;

class BillingConnection implements ServiceConnection {

    final BillingManager owner;

    BillingConnection(BillingManager manager) {
        owner = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.owner.service = BillingService.Stub.asInterface(binder);
        AppUtils.logInfo("connected");
        // A new Handler uses the looper of the thread that runs this callback. After 100 ms it
        // runs checkPurchase, by which time service has already been set.
        new Handler().postDelayed(() -> owner.checkPurchase(), 100);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.owner.service = null;
        AppUtils.logInfo("disconnected");
    }
}
