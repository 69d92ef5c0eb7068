package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

/**
 * <p> Stub base for PolylineDelegate objects</p>  
 * 
 */
public abstract class PolylineDelegateStub extends RemoteStub implements
PolylineDelegate {
	/**
	 * return a PolylineDelegate
	 * @param binder of other process abstract object
	 * @return the local PolylineDelegate, or a proxy for the remote one
	 */
	public static PolylineDelegate asInterface(IBinder binder) {
		// A null binder yields null rather than a proxy.
		if (binder == null) {
			return null;
		}
		// When the binder lives in this process, the local object is returned directly and no IPC
		// takes place.
		IInterface localInterface = binder
				.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
		if (localInterface instanceof PolylineDelegate) {
			return (PolylineDelegate) localInterface;
		}
		// Otherwise calls are marshalled through a proxy that uses the same descriptor.
		return new PolylineDelegateProxy(binder);
	}
	/**
	 * The interface descriptor is passed up so that it is registered with the binder.
	 */
	protected PolylineDelegateStub() {
		super("com.google.android.gms.maps.model.internal.IPolylineDelegate");

	}
}
