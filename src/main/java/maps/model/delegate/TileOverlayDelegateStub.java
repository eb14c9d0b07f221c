/*
 * Maps an IBinder to a TileOverlayDelegate and gives in-process tile overlay implementations the
 * descriptor that DelegateBinder attaches.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TileOverlayDelegateStub extends DelegateBinder implements TileOverlayDelegate {
    /**
     * Null gives null; a same-process object attached under this descriptor is cast back, and
     * anything else gets a TileOverlayDelegateProxy.
     */
    public static TileOverlayDelegate asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
            return local instanceof TileOverlayDelegate?(TileOverlayDelegate)local:new TileOverlayDelegateProxy(binder);
        }
    }

    protected TileOverlayDelegateStub() {
        super("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    }
}
