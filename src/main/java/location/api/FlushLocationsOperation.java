/*
 * Asks a LocationClientImpl to flush its locations. It passes a GeofencingClient.TaskCallback
 * wrapped around the task source, so the flush outcome completes the caller's task. INSTANCE is
 * shared because the operation holds no state.
 */
package location.api;

import android.os.RemoteException;

import common.api.internal.RemoteCall;
import location.internal.LocationClientImpl;
import location.internal.StatusCallback;
import tasks.TaskCompletionSource;

public final class FlushLocationsOperation implements RemoteCall {

    public static final RemoteCall INSTANCE = new FlushLocationsOperation();

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        ((LocationClientImpl) client).flushLocations((StatusCallback) new GeofencingClient.TaskCallback((TaskCompletionSource) source));
    }
}
