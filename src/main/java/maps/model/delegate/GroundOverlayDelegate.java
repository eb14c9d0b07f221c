/*
 * Declares the remote calls on one ground overlay: placement by position, bounds, dimensions and
 * bearing, plus transparency, z-index, visibility, clickability, image and wrapper handles,
 * removal and identity. setDimensions is overloaded to take a width alone or a width and height.
 * Only remove and the setters declare RemoteException, so the getters and sameAs cannot let a
 * checked one escape.
 */
package maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import maps.wrapper.ObjectWrapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface GroundOverlayDelegate extends IInterface {
    void remove() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    boolean isVisible();

    float getZIndex();

    String getId();

    ObjectWrapper getWrapper();

    void setDimensions(float width) throws RemoteException;

    void setDimensions(float width, float height) throws RemoteException;

    void setPosition(LatLng position) throws RemoteException;

    LatLng getPosition();

    void setBearing(float bearing) throws RemoteException;

    float getBearing();

    void setZIndex(float zIndex) throws RemoteException;

    boolean isClickable();

    float getWidth();

    void setBounds(LatLngBounds bounds) throws RemoteException;

    LatLngBounds getBounds();

    boolean sameAs(GroundOverlayDelegate other);

    int getIndex();

    float getHeight();

    float getTransparency();

    void setTransparency(float transparency) throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    void setImage(ObjectWrapper image) throws RemoteException;

    void setImageWrapper(ObjectWrapper wrapper) throws RemoteException;
}
