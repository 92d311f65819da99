// Stand-in for Play Services' GoogleApiClient under its renamed name y1.f.a.b.f.k.c: without Play Services a connect attempt fails with SERVICE_MISSING; c() = connect, d() = disconnect, g() = isConnected; nested a = Builder (field r = failure listeners), b = ConnectionCallbacks, c_2 = OnConnectionFailedListener.
package y1.f.a.b.f.k;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import java.util.ArrayList;
import java.util.List;

public class c {
    private final List<b> callbacks;
    private final List<c_2> failedListeners;

    c(List<b> callbacks, List<c_2> failedListeners) {
        this.callbacks = callbacks;
        this.failedListeners = failedListeners;
    }

    public void c() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (c_2 listener : failedListeners) {
                    listener.onConnectionFailed(new y1.f.a.b.f.b(y1.f.a.b.f.b.SERVICE_MISSING));
                }
            }
        });
    }

    public void d() {
    }

    public boolean g() {
        return false;
    }

    public static class a {
        public final Context context;
        public final List<Api> apis = new ArrayList<>();
        public final List<b> callbacks = new ArrayList<>();
        public final List<c_2> r = new ArrayList<>();

        public a(Context context) {
            this.context = context;
        }

        public a a(b callbacks) {
            this.callbacks.add(callbacks);
            return this;
        }

        public a a(Api api) {
            apis.add(api);
            return this;
        }

        public c a() {
            return new c(callbacks, r);
        }
    }

    public interface b {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface c_2 {
        void onConnectionFailed(y1.f.a.b.f.b result);
    }
}
