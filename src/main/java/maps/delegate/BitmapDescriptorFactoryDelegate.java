/*
 * Declares the calls that build bitmap descriptors, either default or hued markers or images from
 * an asset, bitmap, file, path or resource. Each call returns an IObjectWrapper.
 * BitmapDescriptorFactoryDelegateStub.asInterface supplies an implementation, either a local one
 * or a BitmapDescriptorFactoryDelegateProxy.
 */
package maps.delegate;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BitmapDescriptorFactoryDelegate
        extends IInterface {

    public IObjectWrapper defaultMarker()
            throws RemoteException;

    public IObjectWrapper defaultMarkerHue(float hue)
            throws RemoteException;

    public IObjectWrapper fromAsset(String assetName)
            throws RemoteException;

    /**
     * This is the only method here that takes the image data itself rather than a name, path or
     * id.
     */
    public IObjectWrapper fromBitmap(Bitmap image)
            throws RemoteException;

    public IObjectWrapper fromFile(String fileName)
            throws RemoteException;

    public IObjectWrapper fromPath(String absolutePath)
            throws RemoteException;

    public IObjectWrapper fromResource(int resourceId)
            throws RemoteException;


}
