/*
 * Remote call that passes the stored duration and PendingIntent to the zzaz client's zza method,
 * then completes the task with null.
 */
package location.api;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentOperation implements RemoteCall {

    public final long durationMillis;

    public final PendingIntent pendingIntent;

    public PendingIntentOperation(long durationMillis, PendingIntent pendingIntent) {
        this.durationMillis = durationMillis;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        // The task completes only after zza returns. If zza throws RemoteException, the exception
        // leaves accept and the task is not set here.
        long dur = this.durationMillis;
        PendingIntent pending = this.pendingIntent;
        ((zzaz) client).zza(dur, pending);
        ((TaskCompletionSource) source).setResult(null);
    }
}
