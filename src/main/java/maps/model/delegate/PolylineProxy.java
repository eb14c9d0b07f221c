/*
 * Client-side PolylineDelegate that sends each call as one Binder transaction over the wrapped
 * binder, keyed by a fixed code. Changes such as setPoints or setColor write one argument and go
 * out through transact without reading a reply. Queries go through transactForResult, read a
 * single value and recycle the reply. Codes run from 1 for remove to 28 for getWrapper, mostly as
 * a setter on an odd code followed by its getter on the next even one, e.g. setWidth 5 and
 * getWidth 6. sameAs on 15 is the one odd-coded query. Renumbering any code would reach a
 * different remote method.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import maps.wrapper.ObjectWrapper;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

public final class PolylineProxy extends ParcelProxy implements PolylineDelegate {
    /**
     * Package-private, so code outside maps.model.delegate cannot construct one directly.
     */
    PolylineProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }

    @Override
    public final ObjectWrapper getWrapper() {
        Parcel reply = this.transactForResult(28, this.obtainParcel());
        // The binder must be read out before the reply is recycled; ObjectWrapper.Stub.asInterface
        // then gives either a local object or a proxy.
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final boolean isGeodesic() {
        Parcel reply = this.transactForResult(14, this.obtainParcel());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final Cap getStartCap() {
        Parcel reply = this.transactForResult(20, this.obtainParcel());
        // Caps come back as Parcelables rebuilt with Cap.CREATOR. setStartCap on 19 and
        // getStartCap on 20 form one pair, and the end cap uses 21 and 22 the same way.
        Cap cap = ParcelHelper.<Cap>readParcelable(reply, Cap.CREATOR);
        reply.recycle();
        return cap;
    }

    @Override
    public final int getColor() {
        Parcel reply = this.transactForResult(8, this.obtainParcel());
        int color = reply.readInt();
        reply.recycle();
        return color;
    }

    @Override
    public final List<PatternItem> getPattern() {
        Parcel reply = this.transactForResult(26, this.obtainParcel());
        // createTypedArrayList gives a new ArrayList of PatternItem, or null when the reply holds
        // a -1 count.
        ArrayList pattern = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return pattern;
    }

    @Override
    public final Cap getEndCap() {
        Parcel reply = this.transactForResult(22, this.obtainParcel());
        Cap cap = ParcelHelper.<Cap>readParcelable(reply, Cap.CREATOR);
        reply.recycle();
        return cap;
    }

    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeFloat(zIndex);
        this.transact(9, data);
    }

    @Override
    public final void setPoints(List<LatLng> points) throws RemoteException {
        Parcel data = this.obtainParcel();
        // writeTypedList writes the count and then each LatLng, so 3 points become a count of 3
        // followed by three LatLng records. A null list is written as -1, which
        // createTypedArrayList in getPoints turns back into null.
        data.writeTypedList(points);
        this.transact(3, data);
    }

    @Override
    public final void setGeodesic(boolean geodesic) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeBoolean(data, geodesic);
        this.transact(13, data);
    }

    @Override
    public final void setPattern(List<PatternItem> pattern) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeTypedList(pattern);
        this.transact(25, data);
    }

    @Override
    public final int getJointType() {
        Parcel reply = this.transactForResult(24, this.obtainParcel());
        // The joint type travels as a plain int and is not interpreted here.
        int jointType = reply.readInt();
        reply.recycle();
        return jointType;
    }

    @Override
    public final String getId() {
        Parcel reply = this.transactForResult(2, this.obtainParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final float getWidth() {
        Parcel reply = this.transactForResult(6, this.obtainParcel());
        float width = reply.readFloat();
        reply.recycle();
        return width;
    }

    @Override
    public final List<LatLng> getPoints() {
        Parcel reply = this.transactForResult(4, this.obtainParcel());
        // createTypedArrayList builds a fresh list on every call, so changing the returned list
        // does not change the polyline; use setPoints for that.
        ArrayList points = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return points;
    }

    @Override
    public final void setWidth(float width) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeFloat(width);
        this.transact(5, data);
    }

    @Override
    public final boolean isVisible() {
        Parcel reply = this.transactForResult(12, this.obtainParcel());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setColor(int color) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeInt(color);
        this.transact(7, data);
    }

    @Override
    public final void setJointType(int jointType) throws RemoteException {
        Parcel data = this.obtainParcel();
        data.writeInt(jointType);
        this.transact(23, data);
    }

    @Override
    public final int getIndex() {
        Parcel reply = this.transactForResult(16, this.obtainParcel());
        int index = reply.readInt();
        reply.recycle();
        return index;
    }

    @Override
    public final boolean isClickable() {
        Parcel reply = this.transactForResult(18, this.obtainParcel());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void remove() throws RemoteException {
        // Removal takes no argument, so the empty parcel goes out on code 1 and nothing is read
        // back.
        this.transact(1, this.obtainParcel());
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeBoolean(data, visible);
        this.transact(11, data);
    }

    @Override
    public final float getZIndex() {
        Parcel reply = this.transactForResult(10, this.obtainParcel());
        float zIndex = reply.readFloat();
        reply.recycle();
        return zIndex;
    }

    @Override
    public final boolean sameAs(PolylineDelegate other) {
        Parcel parcel = this.obtainParcel();
        // The other polyline is written through ParcelHelper.writeInterface and the remote side
        // answers with a boolean, so this proxy does no comparison itself.
        ParcelHelper.writeInterface(parcel, other);
        parcel = this.transactForResult(15, parcel);
        boolean result = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void setEndCap(Cap cap) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeParcelable(data, cap);
        this.transact(21, data);
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeBoolean(data, clickable);
        this.transact(17, data);
    }

    @Override
    public final void setStartCap(Cap cap) throws RemoteException {
        Parcel data = this.obtainParcel();
        ParcelHelper.writeParcelable(data, cap);
        this.transact(19, data);
    }

    @Override
    public final void setWrapper(ObjectWrapper wrapper) throws RemoteException {
        Parcel data = this.obtainParcel();
        // getWrapper on code 28 is the matching read for the handle written here on code 27.
        ParcelHelper.writeInterface(data, wrapper);
        this.transact(27, data);
    }
}
