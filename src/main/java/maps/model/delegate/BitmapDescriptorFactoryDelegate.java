/*
 * Declares the calls of a Binder interface that turn a resource id, asset name, path, file name,
 * bitmap or hue into an ObjectWrapper handle. One further call takes no argument and returns a
 * default marker handle.
 */
package maps.model.delegate;

import android.graphics.Bitmap;
import android.os.IInterface;

import maps.wrapper.ObjectWrapper;

public interface BitmapDescriptorFactoryDelegate extends IInterface
{

   public ObjectWrapper fromResource(int resourceId);

   public ObjectWrapper fromAsset(String assetName);

   public ObjectWrapper fromPath(String path);

   public ObjectWrapper getDefaultMarker();

   public ObjectWrapper defaultMarkerWithHue(float hue);

   public ObjectWrapper fromFile(String fileName);

   public ObjectWrapper fromBitmap(Bitmap bitmap);
}
