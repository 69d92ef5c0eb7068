package location.api;

import android.content.Context;
import android.os.Looper;

import common.api.Api;
import common.api.GoogleApiClient;
import common.internal.ClientSettings;
import location.internal.LocationClientImpl;

/**
 * Builds the location client for LocationServices.api. The options are always NoOptions.
 */
public final class LocationClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient (Context context, Looper looper, ClientSettings clientSettings,
                            Object object, GoogleApiClient.ConnectionCallbacks client, GoogleApiClient.OnConnectionFailedListener connect) {
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) object;
        // Unlike the activity recognition builder, this passes clientSettings through.
        return new LocationClientImpl(
                context,
                looper,
                client,
                connect,
                "locationServices",
                clientSettings
        );
    }
}
