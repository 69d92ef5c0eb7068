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
   * A null binder is passed up, so subclasses supply the binder.
   */
  protected PolygonDelegateStub() {
    super(null);
  }
}
