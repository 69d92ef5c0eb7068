/*
 * Remembers Google Play services availability results keyed by a client's minimum APK version, so
 * repeated checks for the same or a lower version skip the availability checker. Every computed
 * result, including a failure code, stays in the map until clear is called.
 */
package common.internal;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.Preconditions;

public final class AvailabilityCache {

    public final SparseIntArray cache;
    public GoogleApiAvailabilityLight availabilityChecker;

    public AvailabilityCache()
    {
        this(GoogleApiAvailability.getInstance());
    }

    public final void clear() {
        cache.clear();
    }

    public final int getAvailability(@NonNull Context context, @NonNull Api.Client client)
    {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(client);
        if(!client.requiresGooglePlayServices())
            return 0;
        int j = client.getMinApkVersion();
        // A value of -1 marks a version with no cached result yet.
        int k = cache.get(j, -1);
        if(k != -1)
            return k;
        // A higher version already known to be available implies this one is too.
        for(int l = 0; l < cache.size(); l++)
        {
            int key = cache.keyAt(l);
            if(key > j && cache.get(key) == 0)
            {
                k = 0;
                break;
            }
        }
        if(k == -1)
            k = availabilityChecker.isGooglePlayServicesAvailable(context, j);
        cache.put(j, k);
        return k;
    }

    public AvailabilityCache(@NonNull GoogleApiAvailabilityLight googleApiAvailabilityUtil)
    {
        cache = new SparseIntArray();
        Preconditions.checkNotNull(googleApiAvailabilityUtil);
        availabilityChecker = googleApiAvailabilityUtil;
    }
}
