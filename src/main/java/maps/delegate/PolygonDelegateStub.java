package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolygonDelegateStub extends RemoteStub implements PolygonDelegate {
  /**
   * A null binder yields null. A binder in this process returns the local object, and any other
   * binder gets a proxy.
   */
  public static PolygonDelegate asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
    if (iInterface instanceof PolygonDelegate) {
      return (PolygonDelegate) iInterface;
    }
    return new PolygonDelegateProxy(iBinder);
  }

  /**
   * The interface descriptor is passed up so that it is registered with the binder.
   */
  protected PolygonDelegateStub() {
    super("com.google.android.gms.maps.model.internal.IPolygonDelegate");
  }
}
