/*
 * Declares the remote calls on one circle: paired getters and setters for its geometry, stroke,
 * fill, layering and visibility, plus removal, identity through getId, getIndex and sameAs, and an
 * attached ObjectWrapper handle. Only remove and the setters declare RemoteException. The getters
 * and sameAs do not, so implementations cannot let a checked RemoteException escape from them.
 */
package maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import maps.wrapper.ObjectWrapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

public interface CircleDelegate extends IInterface {

    float getZIndex();

    void setFillColor(int fillColor) throws RemoteException;

    LatLng getCenter();

    double getRadius();

    int getStrokeColor();

    void setCenter(LatLng center) throws RemoteException;

    String getId();

    int getFillColor();

    boolean isVisible();

    int getIndex();

    void setClickable(boolean clickable) throws RemoteException;

    List<PatternItem> getStrokePattern();

    void remove() throws RemoteException;

    boolean isClickable();

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    void setRadius(double radius) throws RemoteException;

    void setStrokeWidth(float strokeWidth) throws RemoteException;

    void setStrokePattern(List<PatternItem> strokePattern) throws RemoteException;

    void setStrokeColor(int strokeColor) throws RemoteException;

    float getStrokeWidth();

    boolean sameAs(CircleDelegate other);

    void setWrapper(ObjectWrapper wrapper) throws RemoteException;

    ObjectWrapper getWrapper();

}
