/*
 * Checks the Binder plumbing of the map delegate classes. A hand-written Binder plays the remote
 * circle: it records the transaction code, checks the interface token and answers a few codes.
 * Through it the tests see how a proxy writes its arguments, how it reads replies and nullable
 * parcelables, and how it rethrows an exception sent back in the reply. They also check that
 * asInterface returns a local stub unchanged, and that the proxies send the expected transaction
 * codes.
 */
package maps.model.delegate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Tile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelegateProxyTest {

    /**
     * Stands in for a remote circle: records each call and answers the few codes the tests use.
     */
    private static final class RemoteCircle extends Binder {
        /**
         * Code of the most recent transaction, and the values decoded from it. marker stays -1
         * until a setCenter call arrives.
         */
        int code;
        int marker = -1;
        double radius;
        LatLng center;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // The proxy must write this descriptor first. Parcel.enforceInterface throws
            // SecurityException on any other token.
            data.enforceInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
            switch (code) {
                case 3:
                    marker = data.readInt();
                    // Nullable parcelables are sent as an int flag followed by the object only
                    // when the flag is nonzero, so a null centre is the single int 0.
                    center = marker == 0 ? null : LatLng.CREATOR.createFromParcel(data);
                    break;
                case 5:
                    radius = data.readDouble();
                    break;
                case 15:
                    // Returns before writeNoException, so the reply holds only the exception, and
                    // the proxy's readException rethrows it as IllegalStateException.
                    reply.writeException(new IllegalStateException("gone"));
                    return true;
            }
            reply.writeNoException();
            if (code == 4) {
                // Code 4 answers the centre with the same flag-then-object form. Code 10 answers a
                // fixed colour int.
                reply.writeInt(center == null ? 0 : 1);
                if (center != null) {
                    center.writeToParcel(reply, 0);
                }
            } else if (code == 10) {
                reply.writeInt(0xFF112233);
            }
            return true;
        }
    }

    @Test
    public void proxyCallsReachBinderWithCodeTokenAndArguments() throws Exception {
        RemoteCircle remote = new RemoteCircle();
        // A plain Binder carries no local interface, so asInterface wraps it in a proxy, and
        // asBinder hands back the same Binder.
        CircleDelegate circle = CircleDelegateStub.asInterface(remote);
        assertTrue(circle instanceof CircleDelegateProxy);
        assertSame(remote, circle.asBinder());

        circle.setRadius(12.5);
        assertEquals(5, remote.code);
        assertEquals(12.5, remote.radius, 0.0);

        // The fixed colour written for code 10 comes back unchanged through the proxy's reply
        // parsing.
        assertEquals(0xFF112233, circle.getStrokeColor());
        assertEquals(10, remote.code);
    }

    @Test
    public void parcelablesCrossAsNullOrValue() throws Exception {
        RemoteCircle remote = new RemoteCircle();
        CircleDelegate circle = CircleDelegateStub.asInterface(remote);

        circle.setCenter(null);
        assertEquals(3, remote.code);
        assertEquals(0, remote.marker);
        assertNull(circle.getCenter());
        assertEquals(4, remote.code);

        LatLng center = new LatLng(48.85, 2.35);
        circle.setCenter(center);
        assertEquals(1, remote.marker);
        // The centre written with flag 1 is read back equal to the original.
        assertEquals(center, circle.getCenter());
    }

    @Test
    public void tileProviderStubAnswersThroughProxy() {
        TileProviderDelegateStub stub = new TileProviderDelegateStub() {
            @Override
            public Tile getTile(int x, int y, int z) {
                return new Tile(x, y, new byte[] {(byte) z});
            }
        };
        // A stub is its own local interface, so asInterface returns it directly and adds no proxy.
        assertSame(stub, TileProviderDelegateStub.asInterface(stub));

        // The proxy is built by hand over the stub, so the call still goes through transact and
        // the stub's onTransact, and width, height and data must survive the parcel round trip.
        Tile tile = new TileProviderDelegateProxy(stub).getTile(256, 128, 7);
        assertEquals(256, tile.width);
        assertEquals(128, tile.height);
        assertArrayEquals(new byte[] {7}, tile.data);
    }

    @Test
    public void localTileOverlayIsFoundUnderItsInterfaceName() {
        TileOverlayDelegateStub stub = new TileOverlayDelegateStub() {
            @Override public void clearTileCache() {}
            @Override public float getTransparency() { return 0; }
            @Override public int getTileSize() { return 0; }
            @Override public float getZIndex() { return 0; }
            @Override public String getId() { return null; }
            @Override public boolean isVisible() { return false; }
            @Override public boolean isFadeIn() { return false; }
            @Override public void remove() {}
            @Override public boolean sameAs(TileOverlayDelegate other) { return false; }
            @Override public void setFadeIn(boolean fadeIn) {}
            @Override public void setTransparency(float transparency) {}
            @Override public void setVisible(boolean visible) {}
            @Override public void setZIndex(float zIndex) {}
        };
        // The stub must find itself when asked under its own interface name, just as the tile
        // provider stub does above.
        assertSame(stub, TileOverlayDelegateStub.asInterface(stub));
    }

    @Test
    public void remoteExceptionInReplySurfacesFromSetter() {
        RemoteCircle remote = new RemoteCircle();
        CircleDelegate circle = CircleDelegateStub.asInterface(remote);
        // setVisible is sent as code 15, for which the fake replies with an exception. The proxy
        // must throw it instead of returning.
        assertThrows(IllegalStateException.class, () -> circle.setVisible(true));
        assertEquals(15, remote.code);
    }

    /** Stands in for any remote object: records the code of each call and answers with an empty reply. */
    private static final class RecordingBinder extends Binder {
        /**
         * Codes in the order the transactions arrived.
         */
        final List<Integer> codes = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            codes.add(code);
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void polylineTileOverlayAndBitmapFactoryCallsCarryTheInterfaceCodes() throws Exception {
        RecordingBinder remote = new RecordingBinder();
        PolylineProxy polyline = new PolylineProxy(remote);
        polyline.isGeodesic();
        polyline.isClickable();
        polyline.setStartCap(null);
        polyline.setEndCap(null);
        TileOverlayDelegateProxy overlay = new TileOverlayDelegateProxy(remote);
        overlay.setZIndex(2f);
        overlay.getZIndex();
        overlay.setTransparency(0.5f);
        overlay.getTransparency();
        BitmapDescriptorFactoryDelegateProxy factory = new BitmapDescriptorFactoryDelegateProxy(remote);
        factory.fromFile("pin.png");
        factory.fromPath("/sdcard/pin.png");
        // In call order: isGeodesic 14, isClickable 18, setStartCap 19, setEndCap 21, setZIndex 4,
        // getZIndex 5, setTransparency 12, getTransparency 13, fromFile 3, fromPath 7.
        assertEquals(Arrays.asList(14, 18, 19, 21, 4, 5, 12, 13, 3, 7), remote.codes);
    }
}
