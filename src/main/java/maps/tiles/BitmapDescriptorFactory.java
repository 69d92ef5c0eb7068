/*
 * Static entry point that turns asset names, files, paths, resource ids, bitmaps or a hue into
 * BitmapDescriptorWrapper objects by forwarding to one shared delegate. initialize must run before
 * any factory call, and getFactory throws otherwise. Every factory method wraps the delegate's
 * result and rethrows a RemoteException as the unchecked RuntimeRemoteException, so callers need
 * no checked handling.
 */
package maps.tiles;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.common.internal.Preconditions;

import maps.delegate.BitmapDescriptorFactoryDelegate;

/**
 * Static access to the bitmap descriptor factory; {@link #initialize} must be called first.
 */
public final class BitmapDescriptorFactory {
    // Hue values in degrees.
    public static final float HUE_RED = 0.0F;
    public static final float HUE_ORANGE = 30.0F;
    public static final float HUE_YELLOW = 60.0F;
    public static final float HUE_GREEN = 120.0F;
    public static final float HUE_CYAN = 180.0F;
    public static final float HUE_AZURE = 210.0F;
    public static final float HUE_BLUE = 240.0F;
    public static final float HUE_VIOLET = 270.0F;
    public static final float HUE_MAGENTA = 300.0F;
    public static final float HUE_ROSE = 330.0F;

    /**
     * Set by initialize and read by getFactory; null means the factory is not initialized.
     */
    public static BitmapDescriptorFactoryDelegate factory = null;


    public static void initialize(BitmapDescriptorFactoryDelegate factory) {
        // Only do this once.
        if (BitmapDescriptorFactory.factory != null) {
            // Later calls are ignored even when they pass a different delegate, so the first
            // delegate stays.
            return;
        }

        // Passing null on the first call throws and leaves the factory uninitialized.
        BitmapDescriptorFactory.factory = Preconditions.checkNotNull(factory);
    }

    public static BitmapDescriptorFactoryDelegate getFactory() {
        // Throws with this message instead of returning null, so every factory method fails before
        // any remote call is made.
        return Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
    }

    public static BitmapDescriptorWrapper fromAsset(String assetName) {
        try {
            // The wrapper constructor rejects null, so a delegate that returns no object also
            // surfaces as an exception here.
            return new BitmapDescriptorWrapper(getFactory().fromAsset(assetName));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public static BitmapDescriptorWrapper fromFile(String fileName) {
        try {
            return new BitmapDescriptorWrapper(getFactory().fromFile(fileName));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public static BitmapDescriptorWrapper fromPath(String absolutePath) {
        try {
            return new BitmapDescriptorWrapper(getFactory().fromPath(
                    absolutePath));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Creates a descriptor using an image from a local resource.
     *
     * @param resourceId the resource ID of the drawable to use
     */
    public static BitmapDescriptorWrapper fromResource(int resourceId) {
        try {
            return new BitmapDescriptorWrapper(getFactory().fromResource(resourceId));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

    }

    public static BitmapDescriptorWrapper defaultMarker() {
        try {
            // Calls a separate delegate method, and no hue value is passed.
            return new BitmapDescriptorWrapper(getFactory().defaultMarker());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * @param hue the hue in degrees, see the HUE_ constants.
     */
    public static BitmapDescriptorWrapper defaultMarker(float hue) {
        try {
            // The hue goes to the delegate unchanged, with no range check here.
            return new BitmapDescriptorWrapper(getFactory().defaultMarkerHue(hue));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Creates a descriptor using an existing Bitmap.
     *
     * @param image The Bitmap to use.
     */
    public static BitmapDescriptorWrapper fromBitmap(Bitmap image) {
        try {
            return new BitmapDescriptorWrapper(getFactory().fromBitmap(image));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
