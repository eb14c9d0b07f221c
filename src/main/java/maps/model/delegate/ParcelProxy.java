package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side base of the proxies. Each request parcel starts with the interface token, and each
 * reply is read only after its exception header.
 */
public class ParcelProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected ParcelProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /**
     * Returns a new request parcel that already holds the interface token.
     */
    protected Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The token must come first; the remote side checks it before reading any argument.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * For calls with no result. Both parcels are recycled here.
     */
    protected void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call wait for the reply.
            this.binder.transact(code, data, reply, 0);
            // Rethrows an exception written by the remote side; the finally block still recycles
            // both parcels.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * For the getters. The caller reads the result from the returned reply and recycles it. A
     * RemoteException comes out wrapped in a RuntimeException.
     */
    protected Parcel transactForResult(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
            // On success the reply is handed over unrecycled, and the caller owns it from here.
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not touch it after this call.
            data.recycle();
        }
    }
}
