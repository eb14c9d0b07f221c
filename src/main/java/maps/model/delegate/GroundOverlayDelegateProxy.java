/*
 * Sends each ground-overlay operation across a binder as a numbered transaction. Arguments go into
 * a request parcel that already carries the interface token, and results are read from the reply.
 * Setters and remove use the inherited transact, which recycles both parcels and passes on
 * RemoteException. Getters use transactForResult, which turns a RemoteException into a
 * RuntimeException and hands back the reply for this class to read and recycle. Values follow
 * ParcelHelper's layout: booleans as ints, LatLng and LatLngBounds behind a null marker, and
 * wrappers as bare binders.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import maps.wrapper.ObjectWrapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Client side of IGroundOverlayDelegate. After remove (1) and getId (2) the codes come in pairs,
 * with the setter one below its getter, for example 3 for setPosition and 4 for getPosition. The
 * exceptions are the two setDimensions forms (5 and 6, before getWidth 7 and getHeight 8) and
 * setImage (21), which has no getter.
 */
public final class GroundOverlayDelegateProxy extends ParcelProxy implements GroundOverlayDelegate {
    GroundOverlayDelegateProxy(IBinder binder) {
        // Every request starts with this descriptor as its token, so it must match the descriptor
        // the remote stub expects for these transaction codes.
        super(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    @Override
    public final void remove() throws RemoteException {
        // No arguments follow the token. transact recycles the request itself, so it is not
        // touched again here.
        this.transact(1, this.obtainParcel());
    }

    @Override
    public final String getId() {
        // The result is read before the reply is recycled. A failed call reaches the caller as a
        // RuntimeException, because this getter declares no RemoteException.
        Parcel reply = this.transactForResult(2, this.obtainParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final void setPosition(LatLng position) throws RemoteException {
        Parcel data = this.obtainParcel();
        // A null position goes as marker 0 with no payload. Any other position goes as marker 1
        // followed by the LatLng's own fields.
        ParcelHelper.writeParcelable(data, position);
        this.transact(3, data);
    }

    @Override
    public final LatLng getPosition() {
        Parcel reply = this.transactForResult(4, this.obtainParcel());
        // Yields null when the remote side wrote marker 0, so callers must allow a null position.
        LatLng position = ParcelHelper.<LatLng>readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return position;
    }

    @Override
    public final void setDimensions(float width) throws RemoteException {
        Parcel data = this.obtainParcel();
        // This single-float form travels under code 5 and the two-float form under code 6. The
        // remote side tells them apart by code, not by how many floats follow.
        data.writeFloat(width);
        this.transact(5, data);
    }

    @Override
    public final void setDimensions(float width, float height) throws RemoteException {
        Parcel data = this.obtainParcel();
        // Width first, then height.
        data.writeFloat(width);
        data.writeFloat(height);
        this.transact(6, data);
    }

    @Override
    public final float getWidth() {
        Parcel reply = this.transactForResult(7, this.obtainParcel());
        float width = reply.readFloat();
        reply.recycle();
        return width;
    }

    @Override
    public final float getHeight() {
        Parcel reply = this.transactForResult(8, this.obtainParcel());
        float height = reply.readFloat();
        reply.recycle();
        return height;
    }

    @Override
    public final void setBounds(LatLngBounds bounds) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeParcelable(data, bounds);
        this.transact(9, data);
    }

    @Override
    public final LatLngBounds getBounds() {
        Parcel reply = this.transactForResult(10, this.obtainParcel());
        // As with getPosition, marker 0 gives null bounds.
        LatLngBounds bounds = ParcelHelper.<LatLngBounds>readParcelable(reply, LatLngBounds.CREATOR);
        reply.recycle();
        return bounds;
    }

    @Override
    public final void setBearing(float bearing) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeFloat(bearing);
        this.transact(11, data);
    }

    @Override
    public final float getBearing() {
        Parcel reply = this.transactForResult(12, this.obtainParcel());
        float bearing = reply.readFloat();
        reply.recycle();
        return bearing;
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeFloat(zIndex);
        this.transact(13, data);
    }

    @Override
    public final float getZIndex() {
        Parcel reply = this.transactForResult(14, this.obtainParcel());
        float zIndex = reply.readFloat();
        reply.recycle();
        return zIndex;
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = this.obtainParcel();
        // true is sent as 1 and false as 0.
        ParcelHelper.writeBoolean(data, visible);
        this.transact(15, data);
    }

    @Override
    public final boolean isVisible() {
        Parcel reply = this.transactForResult(16, this.obtainParcel());
        // Any nonzero int reads as true, not only 1.
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setTransparency(float transparency) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeFloat(transparency);
        this.transact(17, data);
    }

    @Override
    public final float getTransparency() {
        Parcel reply = this.transactForResult(18, this.obtainParcel());
        float transparency = reply.readFloat();
        reply.recycle();
        return transparency;
    }

    @Override
    public final boolean sameAs(GroundOverlayDelegate other) {
        Parcel parcel = this.obtainParcel();
        // Only the other delegate's binder crosses, or a null binder when other is null. The
        // comparison itself happens on the remote side.
        ParcelHelper.writeInterface(parcel, other);
        // transactForResult recycles the request parcel, so reusing the variable for the reply
        // leaves only the reply to recycle below.
        parcel = this.transactForResult(19, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final int getIndex() {
        Parcel reply = this.transactForResult(20, this.obtainParcel());
        // The int is passed through exactly as the remote side wrote it, with no range check.
        int index = reply.readInt();
        reply.recycle();
        return index;
    }

    @Override
    public final void setImage(ObjectWrapper image) throws RemoteException {
        Parcel data = this.obtainParcel();
        // Only the wrapper's binder is written, and a null image becomes a null binder.
        ParcelHelper.writeInterface(data, image);
        this.transact(21, data);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeBoolean(data, clickable);
        this.transact(22, data);
    }

    @Override
    public final boolean isClickable() {
        Parcel reply = this.transactForResult(23, this.obtainParcel());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setImageWrapper(ObjectWrapper wrapper) throws RemoteException {
        Parcel data = this.obtainParcel();
        // The wrapper is kept by the remote side and returned by getWrapper. It is not the image.
        ParcelHelper.writeInterface(data, wrapper);
        this.transact(24, data);
    }

    @Override
    public final ObjectWrapper getWrapper() {
        Parcel reply = this.transactForResult(25, this.obtainParcel());
        // A null binder gives null. A binder from this process returns its local ObjectWrapper,
        // and any other binder is wrapped in a new proxy, so the object returned need not be the
        // one passed to setImageWrapper.
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
