/*
 * Builds the client object for the activity recognition API. When the framework calls buildClient,
 * it gets back a zzaz wired to the given context, looper and connection callbacks, and tagged
 * "activity_recognition".
 */
package location.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzaz;

public final class ActivityRecognitionClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient (Context context, Looper looper, ClientSettings clientSettings,
                            Object object, GoogleApiClient.ConnectionCallbacks client, GoogleApiClient.OnConnectionFailedListener connect) {
        // The options must be NoOptions, or this cast throws ClassCastException. Unlike the
        // location builder, this builder does not hand clientSettings to zzaz.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) object;
        return new zzaz(
                context,
                looper,
                client,
                connect,
                "activity_recognition"
        );
    }
}
