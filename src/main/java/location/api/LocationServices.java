/*
 * Entry point for the location APIs. It defines the key, builder and Api descriptor that register
 * LocationClientBuilder with a GoogleApiClient. It also holds deprecated shared instances of the
 * older fused location, geofencing and settings interfaces. Its factories create a new
 * FusedLocationProviderClient, LocationSettingsClient or GeofencingClient from an Activity or
 * Context. getClient fetches the LocationClientImpl held by a GoogleApiClient.
 */
package location.api;

import android.app.Activity;
import android.content.Context;

import annotation.NonNull;
import common.api.Api;
import common.api.GoogleApiClient;
import common.api.Result;
import common.api.internal.BaseImplementation;
import common.internal.Preconditions;
import location.internal.FusedLocationApiImpl;
import location.internal.GeofencingApiImpl;
import location.internal.LocationClientImpl;
import location.internal.SettingsApiImpl;

public class LocationServices {

    /**
     * getClient uses this key to fetch the LocationClientImpl from a GoogleApiClient.
     */
    public static final Api.ClientKey<LocationClientImpl> clientKey = new Api.ClientKey<>();

    public static final Api.AbstractClientBuilder<LocationClientImpl, Api.ApiOptions.NoOptions> clientBuilder = new LocationClientBuilder();

    /**
     * A GoogleApiClient must add this Api through its builder before getClient can succeed. It
     * pairs the name "LocationServices.API" with the builder and key.
     */
    public static final Api<Api.ApiOptions.NoOptions> api = new Api<>("LocationServices.API", clientBuilder, clientKey);

    @Deprecated
    public static final FusedLocationApi fusedLocationApi = new FusedLocationApiImpl();

    @Deprecated
    public static final GeofencingApi geofencingApi = new GeofencingApiImpl();

    @Deprecated
    public static final SettingsApi settingsApi = new SettingsApiImpl();

    public static LocationClientImpl getClient (GoogleApiClient googleApiClient) {
        // A null client throws IllegalArgumentException. A client built without this Api has no
        // entry under clientKey, so it fails the state check with IllegalStateException.
        Preconditions.checkArgument(googleApiClient != null, "GoogleApiClient parameter is required.");
        LocationClientImpl client = googleApiClient.getClient(clientKey);
        Preconditions.checkState(client != null, "GoogleApiClient is not configured to use the LocationServices.API Api. Pass thisinto GoogleApiClient.Builder#addApi() to use this feature.");
        return client;
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient (@NonNull Activity activity) {
        // Each factory call returns a new client; nothing is cached.
        return new FusedLocationProviderClient(activity);
    }

    public static LocationSettingsClient getSettingsClient (@NonNull Activity activity) {
        return new LocationSettingsClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient (@NonNull Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static LocationSettingsClient getSettingsClient (@NonNull Context context) {
        return new LocationSettingsClient(context);
    }

    public static GeofencingClient getGeofencingClient (@NonNull Activity activity) {
        return new GeofencingClient(activity);
    }

    public static GeofencingClient getGeofencingClient (@NonNull Context context) {
        return new GeofencingClient(context);
    }

    public static abstract class LocationApiMethod<R extends Result> extends BaseImplementation.ApiMethodImpl<R, LocationClientImpl> {

        /**
         * Ties each method built on this base to the LocationServices api and the given client.
         */
        public LocationApiMethod(GoogleApiClient googleApiClient) {
            super(api, googleApiClient);
        }
    }
}
