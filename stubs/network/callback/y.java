// Stand-in for OkHttp 3's okhttp3.OkHttpClient under its renamed name network.callback.y: wraps the real client; a(request) = newCall, request(ApiRequest) = newCall; nested b = OkHttpClient.Builder (fields e = interceptors, f = network interceptors, j = cache, k = internal cache, r = authenticator, z = read timeout in ms; a = connectTimeout).
package network.callback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class y {
    public final OkHttpClient client;

    public y() {
        client = new OkHttpClient();
    }

    public y(b builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(builder.z, TimeUnit.MILLISECONDS);
        for (final v interceptor : builder.e) {
            real.addInterceptor(chain -> interceptor.a(new e2.m0.f.f(chain)).response);
        }
        for (final v interceptor : builder.f) {
            real.addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws java.io.IOException {
                    return interceptor.a(new e2.m0.f.f(chain)).response;
                }
            });
        }
        if (builder.r != null) {
            final e2.b authenticator = builder.r;
            real.authenticator((route, response) -> {
                b0 retry = authenticator.a(new j0(route), new g0(response));
                return retry == null ? null : retry.request;
            });
        }
        if (builder.j != null) {
            real.cache(builder.j.cache);
        }
        client = real.build();
    }

    public a0 a(b0 request) {
        return new RealCall(client.newCall(request.request), request);
    }

    public Call request(ApiRequest request) {
        return new RealCall(client.newCall(request.request), request);
    }

    public static class b {
        public final List<v> e = new ArrayList<>();
        public final List<v> f = new ArrayList<>();
        public e2.c j;
        public Object k;
        public e2.b r;
        public int z = 10_000;
        int connectTimeoutMillis = 10_000;

        public b() {
        }

        public b a(long timeout, TimeUnit unit) {
            connectTimeoutMillis = e2.m0.c.a("timeout", timeout, unit);
            return this;
        }
    }
}
