/*
 * Wraps an indoor-level delegate and forwards each call to it, turning a RemoteException into the
 * unchecked RuntimeRemoteException. Equality and hashing are decided by the delegate, so handles
 * built around different delegate objects can still compare equal.
 */
package maps.tiles;

import android.os.RemoteException;

import annotation.NonNull;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import common.internal.Preconditions;
import maps.delegate.IndoorLevelDelegate;

public final class ObjectHandle {
    public final IndoorLevelDelegate delegate;

    /**
     * Preconditions.checkNotNull rejects a null delegate up front.
     */
    public ObjectHandle(IndoorLevelDelegate indoorLevelDelegate) {
        this.delegate = Preconditions.checkNotNull(indoorLevelDelegate);
    }

    public final void clear() {
        try {
            this.delegate.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public final String getName() {
        try {
            return this.delegate.getName();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @NonNull
    public final String getId() {
        try {
            return this.delegate.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns false for anything that is not an ObjectHandle, null included, without a remote
     * call; otherwise isEqualTo on the two delegates decides.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectHandle)) {
            return false;
        }
        try {
            return this.delegate.isEqualTo(((ObjectHandle) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The remote hash keeps hashing consistent with the delegate-based equals.
     */
    @Override
    public final int hashCode() {
        try {
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
