/*
 * Client side of the bitmap descriptor factory interface. Each call packs its single argument into
 * a parcel from obtainParcel and sends it on a fixed transaction code through transactForResult.
 * It then reads one strong binder from the reply, which ObjectWrapper.Stub.asInterface turns into
 * a local object or a proxy. The reply is recycled only after the binder has been read. The codes
 * are fromResource 1, fromAsset 2, fromFile 3, getDefaultMarker 4, defaultMarkerWithHue 5,
 * fromBitmap 6 and fromPath 7, and each must match the remote numbering or a different factory
 * call runs.
 */
package maps.model.delegate;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;

import maps.wrapper.ObjectWrapper;

public final class BitmapDescriptorFactoryDelegateProxy extends ParcelProxy implements BitmapDescriptorFactoryDelegate
{

   /**
    * Package-private, so callers reach it through BitmapDescriptorFactoryDelegateStub.asInterface,
    * which builds one only when queryLocalInterface finds no in-process object.
    */
   BitmapDescriptorFactoryDelegateProxy(IBinder binder)
   {
      super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
   }

   @Override
   public final ObjectWrapper getDefaultMarker()
   {
      // With no argument to write, the freshly obtained parcel goes straight out, and the reply
      // carries only the wrapper binder.
      Parcel data = transactForResult(4, obtainParcel());
      ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
      data.recycle();
      return objectWrapper;
   }

   @Override
   public final ObjectWrapper fromBitmap(Bitmap bitmap)
   {
      Parcel data = obtainParcel();
      ParcelHelper.writeParcelable(data, bitmap);
      // data is rebound here from the request to the reply, so every later read and the recycle
      // act on the reply parcel.
      data = transactForResult(6, data);
      ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
      data.recycle();
      return objectWrapper;
   }

   @Override
   public final ObjectWrapper fromPath(String path)
   {
      Parcel data = obtainParcel();
      data.writeString(path);
      data = transactForResult(7, data);
      ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
      data.recycle();
      return objectWrapper;
   }

   @Override
   public final ObjectWrapper fromFile(String fileName)
   {
      Parcel data = obtainParcel();
      data.writeString(fileName);
      data = transactForResult(3, data);
      ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
      data.recycle();
      return objectWrapper;
   }

   @Override
   public final ObjectWrapper defaultMarkerWithHue(float hue)
   {
      Parcel data = obtainParcel();
      data.writeFloat(hue);
      data = transactForResult(5, data);
      ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
      data.recycle();
      return objectWrapper;
   }

   @Override
   public final ObjectWrapper fromAsset(String assetName)
   {
      Parcel data = obtainParcel();
      data.writeString(assetName);
      data = transactForResult(2, data);
      ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
      data.recycle();
      return objectWrapper;
   }

   @Override
   public final ObjectWrapper fromResource(int resourceId)
   {
      Parcel data = obtainParcel();
      data.writeInt(resourceId);
      data = transactForResult(1, data);
      ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
      data.recycle();
      return objectWrapper;
   }
}
