/*
 * Builds the client for the LocationServices API. buildClient returns a zzaz tagged
 * "locationServices" that receives the context, looper, connection callbacks and client settings.
 */
package location.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzaz;

public final class LocationClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient (Context context, Looper looper, ClientSettings clientSettings,
                            Object object, GoogleApiClient.ConnectionCallbacks client, GoogleApiClient.OnConnectionFailedListener connect) {
        // The options must be NoOptions, or this cast throws ClassCastException.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) object;
        return new zzaz(
                context,
                looper,
                client,
                connect,
                "locationServices",
                clientSettings
        );
    }
}
