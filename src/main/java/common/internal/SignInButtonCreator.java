package common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectHandle;

import com.google.android.gms.common.internal.zaw;

public interface SignInButtonCreator extends IInterface {
    /**
     * Returns the created button as an ObjectHandle for the wrapper and config given.
     */
    ObjectHandle createSignInButton(ObjectHandle wrapper, zaw config) throws RemoteException;
}
