/*
 * Client-side CircleDelegate that turns each call into one Binder transaction on the wrapped
 * binder. Setters and remove write their argument into a parcel from obtainParcel and send it with
 * transact, reading nothing back. Getters and sameAs go through transactForResult, read one value
 * from the reply and then recycle it. Most properties use a setter on an odd code with its getter
 * on the next even code, e.g. setRadius 5 and getRadius 6. sameAs sits on odd code 17 yet returns
 * a result. The codes must match the remote numbering, or a call reaches the wrong method.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import maps.wrapper.ObjectWrapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

public final class CircleDelegateProxy extends ParcelProxy implements CircleDelegate {
    /**
     * Package-private; CircleDelegateStub.asInterface creates it when queryLocalInterface finds no
     * in-process CircleDelegate.
     */
    CircleDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    @Override
    public final ObjectWrapper getWrapper() {
        // The reply holds a binder that ObjectWrapper.Stub.asInterface turns into a local object
        // or proxy, and it must be read before the reply is recycled.
        Parcel reply = this.transactForResult(24, this.obtainParcel());
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final boolean isClickable() {
        Parcel reply = this.transactForResult(20, this.obtainParcel());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final LatLng getCenter() {
        Parcel reply = this.transactForResult(4, this.obtainParcel());
        // The center comes back as a Parcelable rebuilt with LatLng.CREATOR through ParcelHelper;
        // setCenter on code 3 is the matching write.
        LatLng center = ParcelHelper.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return center;
    }

    @Override
    public final void setCenter(LatLng center) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeParcelable(data, center);
        // No reply value is read, and failures surface as the RemoteException this method
        // declares.
        this.transact(3, data);
    }

    @Override
    public final double getRadius() {
        Parcel reply = this.transactForResult(6, this.obtainParcel());
        double radius = reply.readDouble();
        reply.recycle();
        return radius;
    }

    @Override
    public final void setStrokeWidth(float strokeWidth) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeFloat(strokeWidth);
        this.transact(7, data);
    }

    @Override
    public final void setStrokeColor(int strokeColor) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeInt(strokeColor);
        this.transact(9, data);
    }

    @Override
    public final int getStrokeColor() {
        Parcel reply = this.transactForResult(10, this.obtainParcel());
        int strokeColor = reply.readInt();
        reply.recycle();
        return strokeColor;
    }

    @Override
    public final int getFillColor() {
        Parcel reply = this.transactForResult(12, this.obtainParcel());
        int fillColor = reply.readInt();
        reply.recycle();
        return fillColor;
    }

    @Override
    public final void setFillColor(int fillColor) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeInt(fillColor);
        this.transact(11, data);
    }

    @Override
    public final String getId() {
        Parcel reply = this.transactForResult(2, this.obtainParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isVisible() {
        Parcel reply = this.transactForResult(16, this.obtainParcel());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int getIndex() {
        Parcel reply = this.transactForResult(18, this.obtainParcel());
        int index = reply.readInt();
        reply.recycle();
        return index;
    }

    @Override
    public final List<PatternItem> getStrokePattern() {
        Parcel reply = this.transactForResult(22, this.obtainParcel());
        // createTypedArrayList rebuilds each PatternItem with its CREATOR into a new ArrayList,
        // and it turns a -1 count into null rather than an empty list.
        ArrayList pattern = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return pattern;
    }

    @Override
    public final void remove() throws RemoteException {
        // Removal needs no argument, so only the freshly obtained parcel is sent on code 1.
        this.transact(1, this.obtainParcel());
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeBoolean(data, visible);
        this.transact(15, data);
    }

    @Override
    public final float getStrokeWidth() {
        Parcel reply = this.transactForResult(8, this.obtainParcel());
        float strokeWidth = reply.readFloat();
        reply.recycle();
        return strokeWidth;
    }

    @Override
    public final float getZIndex() {
        Parcel reply = this.transactForResult(14, this.obtainParcel());
        float zIndex = reply.readFloat();
        reply.recycle();
        return zIndex;
    }

    @Override
    public final void setRadius(double radius) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeDouble(radius);
        this.transact(5, data);
    }

    @Override
    public final void setStrokePattern(List<PatternItem> strokePattern) throws RemoteException {
        Parcel data = this.obtainParcel();
        // writeTypedList writes the item count and then each item. A null list becomes a -1 count,
        // which getStrokePattern's createTypedArrayList reads back as null.
        data.writeTypedList(strokePattern);
        this.transact(21, data);
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeFloat(zIndex);
        this.transact(13, data);
    }

    @Override
    public final boolean sameAs(CircleDelegate other) {
        Parcel parcel = this.obtainParcel();
        // The other circle goes into the parcel through ParcelHelper.writeInterface and the answer
        // returns as a boolean on code 17, so equality is decided on the remote side, not by this
        // proxy.
        ParcelHelper.writeInterface(parcel, other);
        parcel = this.transactForResult(17, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeBoolean(data, clickable);
        this.transact(19, data);
    }

    @Override
    public final void setWrapper(ObjectWrapper wrapper) throws RemoteException {
        Parcel data = this.obtainParcel();
        // The wrapper is written the same way as the sameAs argument; getWrapper on code 24 is the
        // matching read.
        ParcelHelper.writeInterface(data, wrapper);
        this.transact(23, data);
    }
}
