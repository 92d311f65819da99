// Stand-in for Play Services' com.google.android.gms.dynamic.IObjectWrapper (Google Maven only); nested Stub = a local binder holding the wrapped object (asInterface as the real one).
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
    Object value();

    class Stub extends Binder implements IObjectWrapper {
        private final Object value;

        public Stub(Object value) {
            this.value = value;
        }

        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof IObjectWrapper ? (IObjectWrapper) local : null;
        }

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return this;
        }

        @Override
        public Object value() {
            return value;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
