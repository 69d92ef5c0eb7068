/*
 * Declares the remote side of a map view. The host forwards inflation, view creation and lifecycle
 * events, and gets the map either directly through getMap or later through getMapAsync. Any call
 * can throw RemoteException.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import maps.dynamic.ObjectWrapper;

public interface MapViewDelegate extends IInterface {
    GoogleMapDelegate getMap() throws RemoteException;

    boolean isReady() throws RemoteException;

    /**
     * Both inputs and the returned view are ObjectWrapper handles, so no view type appears in this
     * signature.
     */
    ObjectWrapper onCreateView(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, Bundle bundle) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onInflate(ObjectWrapper objectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void getMapAsync(OnMapReadyCallback onMapReadyCallback) throws RemoteException;

    void onRestoreInstanceState(Bundle bundle) throws RemoteException;

    void onRecycle() throws RemoteException;
}
