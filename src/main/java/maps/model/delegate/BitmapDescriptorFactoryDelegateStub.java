/*
 * Resolves a raw IBinder to a BitmapDescriptorFactoryDelegate and gives in-process implementations
 * the descriptor that DelegateBinder attaches. Because the class is abstract, subclasses supply
 * the factory methods.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryDelegateStub extends DelegateBinder implements BitmapDescriptorFactoryDelegate
{
   /**
    * Null gives null. A same-process binder attached under this descriptor is cast back directly,
    * with no parcels involved. Any other binder gets a proxy.
    */
   public static BitmapDescriptorFactoryDelegate asInterface(IBinder binder)
   {
      if (binder == null)
         return null;
      IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
      if ((local instanceof BitmapDescriptorFactoryDelegate))
         return (BitmapDescriptorFactoryDelegate) local;
      return new BitmapDescriptorFactoryDelegateProxy(binder);
   }

   protected BitmapDescriptorFactoryDelegateStub()
   {
      super("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
   }

}
