// Stand-in for Play Services Maps' ICameraUpdateFactoryDelegate under its renamed name y1.f.a.b.m.h.l: a proxy to a local binder that answers newLatLng (code 8) with a wrapped LatLng and scrollBy (code 3) with the wrapped pixel offsets (the stand-in map, drawing nothing, keeps its camera), in place of the Maps service.
package y1.f.a.b.m.h;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public class l extends y1.f.a.b.k.l.a {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";

    public l() {
        super(new Factory(), DESCRIPTOR);
    }

    private static final class Factory extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            if (code == 3) {
                float[] offset = {data.readFloat(), data.readFloat()};
                reply.writeNoException();
                reply.writeStrongBinder(new IObjectWrapper.Stub(offset));
                return true;
            }
            if (code != 8) {
                return false;
            }
            LatLng latLng = data.readInt() != 0 ? new LatLng(data.readDouble(), data.readDouble()) : null;
            reply.writeNoException();
            reply.writeStrongBinder(new IObjectWrapper.Stub(latLng));
            return true;
        }
    }
}
