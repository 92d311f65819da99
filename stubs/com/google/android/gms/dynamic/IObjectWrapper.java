// Stand-in for Play Services' com.google.android.gms.dynamic.IObjectWrapper under its renamed name y1.f.a.b.g.b; nested a = its Stub (a local binder holding the wrapped object; static a = asInterface).
package y1.f.a.b.g;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface b extends IInterface {
    Object value();

    class a extends Binder implements b {
        private final Object value;

        public a(Object value) {
            this.value = value;
        }

        public static b a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return local instanceof b ? (b) local : null;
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
