package maps.wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import maps.model.delegate.ParcelProxy;

/**
 * Opaque handle to an object on one side of the binder. It has no calls of its own and is only
 * passed around.
 */
public interface ObjectWrapper extends IInterface {

    abstract class Stub extends Binder implements ObjectWrapper {
        public Stub() {
            // Attaching this makes queryLocalInterface return the stub itself in the same process,
            // so asInterface skips the proxy.
            attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * Returns null for a null binder. A local ObjectWrapper is used directly, and anything else
         * is wrapped in a proxy.
         */
        public static ObjectWrapper asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                // Stub and Proxy must use the same descriptor as this lookup.
                return local instanceof ObjectWrapper?(ObjectWrapper)local:new Proxy(binder);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * The proxy adds nothing to ParcelProxy; it only carries the binder so asBinder can hand
         * it on.
         */
        private static final class Proxy extends ParcelProxy implements ObjectWrapper {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }

}
