/*
 * Declares the calls a client can make on one remote polyline. They are setter and getter pairs
 * for points, width, colour, z-index, visibility, geodesic drawing, clickability, caps, joint
 * type, pattern and an opaque wrapper, plus remove, id, comparison and index. Setters and remove
 * declare RemoteException, while getters and sameAs do not, so an implementation must report their
 * failures as unchecked exceptions.
 */
package maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import maps.wrapper.ObjectWrapper;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

/**
 * Operations on one remote polyline. The caps may be null, and the joint type is a plain int.
 */
public interface PolylineDelegate extends IInterface {

    void remove() throws RemoteException;

    String getId();

    void setPoints(List<LatLng> points) throws RemoteException;

    List<LatLng> getPoints();

    void setWidth(float width) throws RemoteException;

    float getWidth();

    void setColor(int color) throws RemoteException;

    int getColor();

    void setZIndex(float zIndex) throws RemoteException;

    float getZIndex();

    void setVisible(boolean visible) throws RemoteException;

    boolean isVisible();

    void setGeodesic(boolean geodesic) throws RemoteException;

    boolean isGeodesic();

    /**
     * Compares this polyline with another delegate; the interface says nothing about what makes
     * two delegates equal.
     */
    boolean sameAs(PolylineDelegate other);

    int getIndex();

    void setClickable(boolean clickable) throws RemoteException;

    boolean isClickable();

    void setStartCap(Cap cap) throws RemoteException;

    Cap getStartCap();

    void setEndCap(Cap cap) throws RemoteException;

    Cap getEndCap();

    /**
     * The joint type is a bare int, and this interface checks no range.
     */
    void setJointType(int jointType) throws RemoteException;

    int getJointType();

    void setPattern(List<PatternItem> pattern) throws RemoteException;

    List<PatternItem> getPattern();

    void setWrapper(ObjectWrapper wrapper) throws RemoteException;

    ObjectWrapper getWrapper();

}
