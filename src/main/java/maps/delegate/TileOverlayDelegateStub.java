/*
 * Turns a binder into a TileOverlayDelegate: a null binder gives null, and an in-process object
 * registered under the descriptor is returned directly without a proxy. Any other binder is
 * wrapped in a TileOverlayDelegateProxy.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TileOverlayDelegateStub extends RemoteStub implements
		TileOverlayDelegate {
	public static TileOverlayDelegate asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface localInterface = binder
				.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
		if (localInterface instanceof TileOverlayDelegate) {
			return (TileOverlayDelegate) localInterface;
		}
		return new TileOverlayDelegateProxy(binder);
	}
	/**
	 * The interface descriptor is passed up so the stub is attached under it.
	 */
	protected TileOverlayDelegateStub() {
		super("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
	}
}
