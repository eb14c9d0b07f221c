/*
 * Declares one remote call that returns a Tile for integer coordinates x, y and z.
 */
package maps.model.delegate;

import android.os.IInterface;

import com.google.android.gms.maps.model.Tile;

public interface TileProviderDelegate extends IInterface
{
   public abstract Tile getTile(int x, int y, int z);
}
