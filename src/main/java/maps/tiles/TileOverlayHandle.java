/*
 * Wraps a PanoramaDelegate for a tile overlay and forwards z-index, max zoom, fade-in and
 * tile-provider queries, rethrowing RemoteException as RuntimeRemoteException. The delegate
 * returns tile providers as raw IBinder objects. The nested ShimConverter turns each binder into
 * an IndoorLevelDelegate through IndoorLevelDelegateStub.asInterface and wraps that in an
 * ObjectHandle. Equality and hashing are answered by the delegate.
 */
package maps.tiles;

import android.os.IBinder;
import android.os.RemoteException;

import annotation.NonNull;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import common.internal.Preconditions;
import maps.delegate.IndoorLevelDelegate;
import maps.delegate.IndoorLevelDelegateStub;
import maps.delegate.PanoramaDelegate;
import util.Keep;

import java.util.ArrayList;
import java.util.List;

public final class TileOverlayHandle {
    @NonNull
    public final PanoramaDelegate delegate;

    @NonNull
    public final ShimConverter shim;

    /**
     * A convenience form that supplies the shared ShimConverter.INSTANCE.
     */
    public TileOverlayHandle(@NonNull PanoramaDelegate panoramaDelegate) {
        this(panoramaDelegate, ShimConverter.INSTANCE);
    }

    /**
     * Both arguments are checked for null, and the failure message names the argument that was
     * null, as delegate or shim.
     */
    @Keep
    public TileOverlayHandle(@NonNull PanoramaDelegate panoramaDelegate, @NonNull ShimConverter shimConverter) {
        this.delegate = Preconditions.checkNotNull(panoramaDelegate, "delegate");
        this.shim = Preconditions.checkNotNull(shimConverter, "shim");
    }

    public final int getZIndex() {
        try {
            return this.delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final int getMaxZoom() {
        try {
            return this.delegate.getMaxZoom();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Builds a list sized to the binder list and converts each binder in order, so the i-th
     * ObjectHandle matches the i-th binder. An empty binder list gives an empty result.
     */
    public final List<ObjectHandle> getTileProviders() {
        try {
            List<IBinder> binders = this.delegate.getTileProviders();
            List<ObjectHandle> arrayList = new ArrayList<>(binders.size());
            for (IBinder binder : binders) {
                arrayList.add(ShimConverter.wrapHandle(ShimConverter.fromBinder(binder)));
            }
            return arrayList;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isFadeIn() {
        try {
            return this.delegate.isFadeIn();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TileOverlayHandle)) {
            return false;
        }
        try {
            return this.delegate.isEqualTo(((TileOverlayHandle) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * These static helpers turn a provider binder into an ObjectHandle in two steps: fromBinder
     * gets the IndoorLevelDelegate interface, and wrapHandle wraps it.
     */
    @Keep
    public static final class ShimConverter {
        public static final ShimConverter INSTANCE = new ShimConverter();

        @NonNull
        public static ObjectHandle wrapHandle(@NonNull IndoorLevelDelegate indoorLevelDelegate) {
            return new ObjectHandle(indoorLevelDelegate);
        }

        @NonNull
        public static IndoorLevelDelegate fromBinder(IBinder iBinder) {
            return IndoorLevelDelegateStub.asInterface(iBinder);
        }
    }
}
