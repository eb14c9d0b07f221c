/*
 * Declares the remote calls on one tile overlay: visibility, fade-in, transparency and z-index
 * getters and setters, a read-only tile size, an id, identity through sameAs, cache clearing and
 * removal. Only the state-changing calls declare RemoteException.
 */
package maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface TileOverlayDelegate extends IInterface {
    void clearTileCache() throws RemoteException;

    float getTransparency();

    int getTileSize();

    float getZIndex();

    String getId();

    boolean isVisible();

    boolean isFadeIn();

    void remove() throws RemoteException;

    boolean sameAs(TileOverlayDelegate tileOverlayDelegate);

    void setFadeIn(boolean fadeIn) throws RemoteException;

    void setTransparency(float transparency) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;
}
