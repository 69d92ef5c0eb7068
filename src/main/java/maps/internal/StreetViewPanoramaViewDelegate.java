/*
 * Declares the remote side of a Street View panorama view, mirroring the map view delegate. The
 * host forwards inflation, view creation and lifecycle events, and gets the panorama either
 * directly or through a ready callback.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface StreetViewPanoramaViewDelegate extends IInterface {
    /**
     * Reports through a StreetViewPanoramaReadyCallback whose Stub may deliver null.
     * getStreetViewPanorama instead returns the delegate directly.
     */
    void getStreetViewPanoramaAsync(StreetViewPanoramaReadyCallback streetViewPanoramaReadyCallback) throws RemoteException;

    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    boolean isReady() throws RemoteException;

    IObjectWrapper onCreateView(IObjectWrapper objectWrapper, IObjectWrapper objectWrapper2, Bundle bundle) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onInflate(IObjectWrapper objectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;
}
