/*
 * Maps an IBinder to a GroundOverlayDelegate and gives in-process ground overlay implementations
 * the matching descriptor through DelegateBinder.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GroundOverlayDelegateStub extends DelegateBinder implements GroundOverlayDelegate {
    /**
     * Null gives null, and a same-process object attached under this descriptor is returned
     * directly. Any other binder is wrapped in a GroundOverlayDelegateProxy.
     */
    public static GroundOverlayDelegate asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
            return local instanceof GroundOverlayDelegate?(GroundOverlayDelegate)local:new GroundOverlayDelegateProxy(binder);
        }
    }

    protected GroundOverlayDelegateStub() {
        super("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }
}
