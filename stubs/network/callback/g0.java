// Stand-in for OkHttp 3's okhttp3.Response under its renamed name network.callback.g0: wraps the real (final) response; fields f = request, h = code, i = message, l = body; b() = isSuccessful, c() = newBuilder.
package network.callback;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class g0 {
    public final Response response;
    public final b0 f;
    public final int h;
    public final String i;
    public final i0 l;

    public g0(Response response) {
        this.response = response;
        this.f = new b0(response.request());
        this.h = response.code();
        this.i = response.message();
        ResponseBody body = response.body();
        this.l = body == null ? null : new i0(body);
    }

    public boolean b() {
        return response.isSuccessful();
    }

    public a c() {
        return new a(response.newBuilder());
    }

    /** okhttp3.Response.Builder: a(name, value) = header, a() = build. */
    public static class a {
        private final Response.Builder builder;

        a(Response.Builder builder) {
            this.builder = builder;
        }

        public a a(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public g0 a() {
            return new g0(builder.build());
        }
    }
}
