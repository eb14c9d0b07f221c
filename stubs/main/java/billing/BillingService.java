// Stand-in for the Play in-app billing service interface the app binds to: in-process only,
// with no remote proxy.
package billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Only getPurchases and getBuyIntent are declared, while the Play billing interface also has calls
 * such as isBillingSupported and consumePurchase, and Stub has no onTransact, so calls arriving
 * over Binder are not dispatched.
 */
public interface BillingService extends IInterface {

    Bundle getPurchases(int apiVersion, String packageName, String type,
            String continuationToken) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload) throws RemoteException;

    abstract class Stub extends Binder implements BillingService {

        public static final String DESCRIPTOR = "billing.BillingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static BillingService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof BillingService) {
                return (BillingService) local;
            }
            // No remote proxy in this stand-in.
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
