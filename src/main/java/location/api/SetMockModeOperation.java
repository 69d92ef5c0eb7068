/*
 * Remote call that passes the stored enabled flag to the zzaz client's zza method, then completes
 * the task with null. If that call throws RemoteException, accept exits before the task is set.
 */
package location.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetMockModeOperation implements RemoteCall {

    public final boolean enabled;

    public SetMockModeOperation(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        boolean ena = this.enabled;
        ((zzaz) client).zza(ena);
        ((TaskCompletionSource) source).setResult(null);
    }
}
