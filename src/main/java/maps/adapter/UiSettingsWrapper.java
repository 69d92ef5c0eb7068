/*
 * Exposes map UI settings through a UiSettingsDelegate. Each method catches the checked
 * RemoteException and rethrows it as the unchecked RuntimeRemoteException, so callers need no try
 * block but must expect a runtime failure whenever a delegate call fails. Getters read the
 * delegate every time, so a value changed elsewhere shows up on the next read.
 */
package maps.adapter;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import maps.internal.UiSettingsDelegate;

public final class UiSettingsWrapper {
    /**
     * Final and set once; every method goes through it, so a null delegate makes each call throw
     * NullPointerException rather than RuntimeRemoteException.
     */
    public final UiSettingsDelegate delegate;

    public UiSettingsWrapper(UiSettingsDelegate uiSettingsDelegate) {
        delegate = uiSettingsDelegate;
    }

    /**
     * Each setter makes exactly one delegate call.
     */
    public final void setCompassEnabled(boolean enabled) {
        try {
            // The boolean goes to the delegate unchanged; this class keeps no copy of any setting.
            delegate.setCompassEnabled(enabled);
        } catch (RemoteException e) {
            // The RemoteException is kept as the cause, so its stack stays available to whoever
            // catches this.
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setZoomControlsEnabled(boolean enabled) {
        try {
            delegate.setZoomControlsEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMyLocationButtonEnabled(boolean enabled) {
        try {
            delegate.setMyLocationButtonEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setScrollGesturesEnabled(boolean enabled) {
        try {
            delegate.setScrollGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setZoomGesturesEnabled(boolean enabled) {
        try {
            delegate.setZoomGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTiltGesturesEnabled(boolean enabled) {
        try {
            delegate.setTiltGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setRotateGesturesEnabled(boolean enabled) {
        try {
            delegate.setRotateGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Passes one flag for all gestures in a single call; whatever the delegate does with the
     * individual gesture flags shows only through their own getters.
     */
    public final void setAllGesturesEnabled(boolean enabled) {
        try {
            delegate.setAllGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setIndoorLevelPickerEnabled(boolean enabled) {
        try {
            delegate.setIndoorLevelPickerEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setMapToolbarEnabled(boolean enabled) {
        try {
            delegate.setMapToolbarEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The word order in this method's name differs from the delegate method it calls; both refer
     * to scroll gestures during rotate or zoom.
     */
    public final void setScrollGesturesDuringRotateOrZoomEnabled(boolean enabled) {
        try {
            delegate.setScrollGesturesEnabledDuringRotateOrZoom(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the delegate's answer as is, with no default value when the call fails; the
     * exception is the only failure signal.
     */
    public final boolean isCompassEnabled() {
        try {
            return delegate.isCompassEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isZoomControlsEnabled() {
        try {
            return delegate.isZoomControlsEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isMyLocationButtonEnabled() {
        try {
            return delegate.isMyLocationButtonEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isScrollGesturesEnabled() {
        try {
            return delegate.isScrollGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isZoomGesturesEnabled() {
        try {
            return delegate.isZoomGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isTiltGesturesEnabled() {
        try {
            return delegate.isTiltGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isRotateGesturesEnabled() {
        try {
            return delegate.isRotateGesturesEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Reads through the delegate method whose name places DuringRotateOrZoom after Enabled, the
     * counterpart of the setter above.
     */
    public final boolean isScrollGesturesDuringRotateOrZoomEnabled() {
        try {
            return delegate.isScrollGesturesEnabledDuringRotateOrZoom();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isIndoorLevelPickerEnabled() {
        try {
            return delegate.isIndoorLevelPickerEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Pairs with setMapToolbarEnabled; a read after a set returns whatever the delegate then
     * reports, and this class does not compare the two.
     */
    public final boolean isMapToolbarEnabled() {
        try {
            return delegate.isMapToolbarEnabled();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
