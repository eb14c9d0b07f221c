/*
 * Both resolves binders to a TileProviderDelegate and serves incoming calls.
 * DelegateBinder.onTransact checks the descriptor, then dispatchTransaction here decodes code 1
 * into a getTile call on the subclass and writes the tile back.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.maps.model.Tile;

public abstract class TileProviderDelegateStub extends DelegateBinder implements TileProviderDelegate
{
   public static TileProviderDelegate asInterface(IBinder binder)
   {
      if (binder == null)
         return null;
      IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
      if ((local instanceof TileProviderDelegate))
         return (TileProviderDelegate) local;
      return new TileProviderDelegateProxy(binder);
   }

   public TileProviderDelegateStub()
   {
      super("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
   {
      // Code 1 is the only one handled; any other returns false to report the call as unhandled.
      if (code != 1)
      return false;
      // Reads follow the proxy's write order: for getTile(3, 5, 4) the proxy writes 3, 5, 4, and
      // these reads yield x 3, y 5, z 4.
      int x = data.readInt();
      int y = data.readInt();
      int z = data.readInt();
      Tile tile = getTile(x, y, z);
      // The no-exception status header goes first, and the tile follows it in the reply.
      reply.writeNoException();
      ParcelHelper.writeParcelableReply(reply, tile);
      return true;
   }
}
