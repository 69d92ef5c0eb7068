/*
 * Keeps the shared position fields in FinalDate current for as long as the service runs. onCreate
 * seeds them from the last fix of each enabled provider and then registers this service for
 * updates; each callback overwrites both fields, and onDestroy unregisters the service.
 */
package com.soltelor.looking.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.soltelor.looking.utils.FinalDate;

/**
 * 后台定位：运行时把用户的位置写进 FinalDate.LATITUDE / LONGITUDW（店铺列表据此算距离）。
 * Starts with the last known position of each enabled provider, then takes each update.
 * ShopActivity starts it once the location permissions are held.
 */
public class LocationService extends Service implements LocationListener {
    public LocationManager locationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // getProviders(true) returns only enabled providers; when several have a last fix, the one
        // visited last sets the first values.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                onLocationChanged(last);
            }
            // 60 000 ms and 100 m are the minimum time and distance between updates, and callbacks
            // run on the main thread.
            locationManager.requestLocationUpdates(provider, 60 * 1000, 100, this, Looper.getMainLooper());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Both fields are written on every fix, so readers get the latitude and longitude of the
        // newest fix, whichever provider sent it.
        FinalDate.LATITUDE = String.valueOf(location.getLatitude());
        FinalDate.LONGITUDW = String.valueOf(location.getLongitude());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationManager.removeUpdates(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }
}
