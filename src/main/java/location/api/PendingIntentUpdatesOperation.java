/*
 * Remote call that asks a LocationClientImpl to remove the updates tied to the stored
 * PendingIntent. The task is not completed here. It is completed by the
 * GeofencingClient.TaskCallback that wraps the task source and is handed to removeLocationUpdates.
 */
package location.api;

import android.app.PendingIntent;
import android.os.RemoteException;

import common.api.internal.RemoteCall;
import location.internal.LocationClientImpl;
import tasks.TaskCompletionSource;

public final class PendingIntentUpdatesOperation implements RemoteCall {

    public final PendingIntent pendingIntent;

    public PendingIntentUpdatesOperation(PendingIntent intent) {
        this.pendingIntent = intent;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        PendingIntent intent = this.pendingIntent;
        ((LocationClientImpl) client)
        .removeLocationUpdates(intent, new GeofencingClient.TaskCallback((TaskCompletionSource) source));
    }
}
