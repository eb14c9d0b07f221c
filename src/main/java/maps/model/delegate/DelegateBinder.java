/*
 * Base for in-process delegate objects. The constructor attaches the object under its descriptor,
 * and onTransact checks that descriptor on ordinary calls before handing them to
 * dispatchTransaction.
 */
package maps.model.delegate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DelegateBinder extends Binder implements IInterface {

   private static Marker registry;

   protected DelegateBinder(String descriptor) {
      // This attachment lets the stubs' asInterface find a same-process binder through
      // queryLocalInterface and cast it back instead of building a proxy.
      attachInterface(this, descriptor);
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean b = false;
      // Codes past the last user call code are handled by Binder itself
      if (code > LAST_CALL_TRANSACTION) {
            b = super.onTransact(code, data, reply, flags);
      } else {
         // enforceInterface throws if the parcel's interface token differs, so a call meant for
         // another interface never reaches dispatchTransaction.
         data.enforceInterface(getInterfaceDescriptor());
      }
      if (b)
         return true;
      return dispatchTransaction(code, data, reply, flags);
   }

   // Subclasses that handle calls override this
   protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      throw new NullPointerException();
   }
}
