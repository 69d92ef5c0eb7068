package maps.delegate;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

/**
 * Binder interface that makes bitmap descriptors. Each one comes back wrapped in an ObjectWrapper.
 */
public interface BitmapDescriptorFactoryDelegate
        extends IInterface {

    public ObjectWrapper defaultMarker()
            throws RemoteException;

    /**
     * Default marker tinted with the given hue.
     */
    public ObjectWrapper defaultMarkerHue(float hue)
            throws RemoteException;

    public ObjectWrapper fromAsset(String assetName)
            throws RemoteException;

    public ObjectWrapper fromBitmap(Bitmap image)
            throws RemoteException;

    public ObjectWrapper fromFile(String fileName)
            throws RemoteException;

    /**
     * Takes an absolute path, whereas fromFile takes a file name.
     */
    public ObjectWrapper fromPath(String absolutePath)
            throws RemoteException;

    /**
     * Android resource id of the image.
     */
    public ObjectWrapper fromResource(int resourceId)
            throws RemoteException;


}
