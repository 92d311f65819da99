// Stand-in for Play Services Maps' binder proxy base (internal.maps.zza) under its renamed name y1.f.a.b.k.l.a: h() = obtainAndWriteInterfaceToken, a(code, data) = transactAndReadException.
package y1.f.a.b.k.l;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class a {
    private final IBinder remote;
    private final String descriptor;

    public a(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel h() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel a(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
