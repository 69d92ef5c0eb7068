/*
 * Completes the task right away with the value the zzaz client's getLastLocation returns. If that
 * call throws RemoteException, the exception leaves accept before the task is touched. INSTANCE is
 * shared because there is no state.
 */
package location.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetLastLocationOperation implements RemoteCall {

    public static final RemoteCall INSTANCE = new GetLastLocationOperation();

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        ((TaskCompletionSource) source).setResult(((zzaz) client).getLastLocation());
    }
}
