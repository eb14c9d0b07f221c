/*
 * Client-side TileOverlayDelegate in which each call is one Binder transaction on a fixed code.
 * Changes go out through transact with no reply read. Queries use transactForResult, read one
 * value, then recycle the reply. Unlike the circle and polyline proxies, setters sit on even codes
 * here, e.g. setZIndex 4 and getZIndex 5. getTileSize on 9 has no setter, so code numbers cannot
 * be carried over from one interface to another.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TileOverlayDelegateProxy extends ParcelProxy implements TileOverlayDelegate {
    /**
     * Package-private; TileOverlayDelegateStub.asInterface builds one when the binder is not an
     * in-process TileOverlayDelegate.
     */
    TileOverlayDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    }

    @Override
    public final void clearTileCache() throws RemoteException {
        // Clearing the cache needs no argument and returns nothing, so it is an empty request on
        // code 2.
        this.transact(2, this.obtainParcel());
    }

    @Override
    public final boolean isFadeIn() {
        Parcel reply = this.transactForResult(11, this.obtainParcel());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setTransparency(float transparency) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeFloat(transparency);
        this.transact(12, data);
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeFloat(zIndex);
        this.transact(4, data);
    }

    @Override
    public final String getId() {
        Parcel reply = this.transactForResult(3, this.obtainParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final void setFadeIn(boolean fadeIn) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeBoolean(data, fadeIn);
        this.transact(10, data);
    }

    @Override
    public final boolean isVisible() {
        Parcel reply = this.transactForResult(7, this.obtainParcel());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final float getZIndex() {
        Parcel reply = this.transactForResult(5, this.obtainParcel());
        float zIndex = reply.readFloat();
        reply.recycle();
        return zIndex;
    }

    @Override
    public final int getTileSize() {
        Parcel reply = this.transactForResult(9, this.obtainParcel());
        // The tile size is read-only from this proxy; no call in this interface sets it.
        int tileSize = reply.readInt();
        reply.recycle();
        return tileSize;
    }

    @Override
    public final void remove() throws RemoteException {
        this.transact(1, this.obtainParcel());
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeBoolean(data, visible);
        this.transact(6, data);
    }

    @Override
    public final float getTransparency() {
        Parcel reply = this.transactForResult(13, this.obtainParcel());
        float transparency = reply.readFloat();
        reply.recycle();
        return transparency;
    }

    @Override
    public final boolean sameAs(TileOverlayDelegate other) {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeInterface(parcel, other);
        // The other overlay is written through ParcelHelper.writeInterface, and the boolean answer
        // on code 8 comes from the remote side.
        parcel = this.transactForResult(8, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }
}
