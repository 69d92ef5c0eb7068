/*
 * Declares remote control of one Street View panorama. It covers camera animation and queries,
 * gesture and street-name toggles, position selection, conversions between screen points and
 * orientations, and listener installation. Each toggle has a matching is and set pair. Every call
 * may throw RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface StreetViewPanoramaDelegate extends IInterface {
    /**
     * The long argument is passed through as given; this interface sets no unit or range for it.
     */
    void animateTo(StreetViewPanoramaCamera streetViewPanoramaCamera, long j) throws RemoteException;

    StreetViewPanoramaCamera getStreetViewPanoramaCamera() throws RemoteException;

    StreetViewPanoramaLocation getStreetViewPanoramaLocation() throws RemoteException;

    boolean isPanningGesturesEnabled() throws RemoteException;

    boolean isStreetNamesEnabled() throws RemoteException;

    boolean isUserNavigationEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    /**
     * The IObjectWrapper holds a screen point and is converted to an orientation;
     * orientationToPoint does the reverse.
     */
    StreetViewPanoramaOrientation pointToOrientation(IObjectWrapper objectWrapper) throws RemoteException;

    /**
     * Returns a screen point wrapped in IObjectWrapper for the given orientation.
     */
    IObjectWrapper orientationToPoint(StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;

    /**
     * Four listener setters, one per event kind. The click and long-click listeners have Stub
     * classes here that deliver a StreetViewPanoramaOrientation.
     */
    void setOnStreetViewPanoramaCameraChangeListener(OnStreetViewPanoramaCameraChangeListener onStreetViewPanoramaCameraChangeListener) throws RemoteException;

    void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener onStreetViewPanoramaChangeListener) throws RemoteException;

    void setOnStreetViewPanoramaClickListener(OnStreetViewPanoramaClickListener onStreetViewPanoramaClickListener) throws RemoteException;

    void setOnStreetViewPanoramaLongClickListener(OnStreetViewPanoramaLongClickListener onStreetViewPanoramaLongClickListener) throws RemoteException;

    void setPanningGesturesEnabled(boolean z) throws RemoteException;

    void setPanoramaId(String str) throws RemoteException;

    /**
     * Four position setters cover a LatLng alone or combined with an int, a StreetViewSource, or
     * both. setPanoramaId selects by String instead.
     */
    void setPosition(LatLng latLng) throws RemoteException;

    void setPositionWithRadius(LatLng latLng, int i) throws RemoteException;

    void setPositionWithRadiusAndSource(LatLng latLng, int i, StreetViewSource streetViewSource) throws RemoteException;

    void setPositionWithSource(LatLng latLng, StreetViewSource streetViewSource) throws RemoteException;

    void setStreetNamesEnabled(boolean z) throws RemoteException;

    void setUserNavigationEnabled(boolean z) throws RemoteException;

    void setZoomGesturesEnabled(boolean z) throws RemoteException;
}
