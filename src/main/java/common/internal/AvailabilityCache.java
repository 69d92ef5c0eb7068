package common.internal;

import android.content.Context;
import android.util.SparseIntArray;

import annotations.NeverNull;
import api.ApiSpec;
import availability.AvailabilityChecker;
import availability.ServicesAvailability;

/**
 * Caches availability results keyed by minimum services version; 0 means available and -1 marks no
 * entry.
 */
public final class AvailabilityCache {

    public final SparseIntArray cache;
    public AvailabilityChecker availabilityChecker;

    public AvailabilityCache()
    {
        this(ServicesAvailability.getInstance());
    }

    public final void clear() {
        cache.clear();
    }

    public final int getAvailability(@NeverNull Context context, @NeverNull ApiSpec.Client client)
    {
        Checks.checkNotNull(context);
        Checks.checkNotNull(client);
        // Clients that do not need services always count as available.
        if(!client.requiresServices())
            return 0;
        int j = client.getMinServicesVersion();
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
            k = availabilityChecker.checkAvailability(context, j);
        // Stores both computed and inferred results, so later calls for this version skip the
        // checker.
        cache.put(j, k);
        return k;
    }

    public AvailabilityCache(@NeverNull AvailabilityChecker googleApiAvailabilityUtil)
    {
        cache = new SparseIntArray();
        Checks.checkNotNull(googleApiAvailabilityUtil);
        availabilityChecker = googleApiAvailabilityUtil;
    }
}
