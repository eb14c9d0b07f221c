/*
 * Maps an IBinder to a CircleDelegate and gives in-process circle implementations the descriptor
 * that DelegateBinder attaches and checks.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CircleDelegateStub extends DelegateBinder implements CircleDelegate {
    /**
     * A same-process object attached under this descriptor is returned as is; any other non-null
     * binder is wrapped in a CircleDelegateProxy.
     */
    public static CircleDelegate asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
            return local instanceof CircleDelegate?(CircleDelegate)local:new CircleDelegateProxy(binder);
        }
    }

    protected CircleDelegateStub() {
        super("com.google.android.gms.maps.model.internal.ICircleDelegate");
    }
}
