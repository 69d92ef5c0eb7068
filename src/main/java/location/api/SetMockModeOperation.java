package location.api;

import android.os.RemoteException;

import common.api.internal.RemoteCall;
import location.internal.LocationClientImpl;
import tasks.TaskCompletionSource;

/**
 * Sets mock mode on the client, then completes the task with null.
 */
public final class SetMockModeOperation implements RemoteCall {

    public final boolean enabled;

    public SetMockModeOperation(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        boolean ena = this.enabled;
        ((LocationClientImpl) client).setMockMode(ena);
        ((TaskCompletionSource) source).setResult(null);
    }
}
