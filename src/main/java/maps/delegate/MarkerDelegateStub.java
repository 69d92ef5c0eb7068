package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

/**
 * <p> Stub base for MarkerDelegate objects</p>  
 * 
 */

public abstract class MarkerDelegateStub extends RemoteStub implements MarkerDelegate
{
	/**
	 * return a MarkerDelegate
	 * @param binder of other process abstract object
	 * @return the local MarkerDelegate, or a proxy for the remote one
	 */
	public static MarkerDelegate asInterface(IBinder binder)
	{
		// A null binder yields null rather than a proxy.
		if (binder == null)
		{
			return null;
		}
		// When the binder lives in this process, the local object is returned directly and no IPC
		// takes place.
		IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
		if ((localInterface instanceof MarkerDelegate))
		{
			return (MarkerDelegate)localInterface;
		}
		// Otherwise calls are marshalled through a proxy that uses the same descriptor.
		return new MarkerDelegateProxy(binder);
	}

	/**
	 * The interface descriptor is passed up so that it is registered with the binder.
	 */
	protected MarkerDelegateStub()
	{
		super("com.google.android.gms.maps.model.internal.IMarkerDelegate");

	}
}
