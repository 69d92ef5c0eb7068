package location.api;

import android.os.RemoteException;

import common.api.internal.RemoteCall;
import location.internal.LocationClientImpl;
import tasks.TaskCompletionSource;

/**
 * Stateless, so one shared instance is used.
 */
public final class GetLastLocationOperation implements RemoteCall {

    public static final RemoteCall INSTANCE = new GetLastLocationOperation();

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        ((TaskCompletionSource) source).setResult(((LocationClientImpl) client).getLastLocation());
    }
}
