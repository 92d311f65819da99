// Stand-in for Play Services Maps' com.google.android.gms.maps.model.RuntimeRemoteException (Google Maven only).
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
