/*
 * Client side of the tile provider. getTile writes x, y and z as three ints in that order and
 * sends them on code 1. It then reads a Tile built with Tile.CREATOR from the reply before
 * recycling it.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.Tile;

public final class TileProviderDelegateProxy extends ParcelProxy implements TileProviderDelegate
{

   TileProviderDelegateProxy(IBinder binder)
   {
      super(binder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
   }

   @Override
   public final Tile getTile(int x, int y, int z)
   {
      Parcel data = obtainParcel();
      data.writeInt(x);
      data.writeInt(y);
      data.writeInt(z);
      data = transactForResult(1, data);
      Tile tile = ParcelHelper.<Tile>readParcelable(data, Tile.CREATOR);
      data.recycle();
      return tile;
   }
}
