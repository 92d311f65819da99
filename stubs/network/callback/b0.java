// Stand-in for OkHttp 3's okhttp3.Request under its renamed name network.callback.b0: wraps the real (final) request; field a_5 = url (a_5.i its text), b = method, a(name) = header, c() = newBuilder; nested a = Request.Builder.
package network.callback;

import okhttp3.Request;

public class b0 {
    public final Request request;
    public final Url a_5;
    public final String b;

    public b0(Request request) {
        this.request = request;
        this.a_5 = new Url(request.url().toString());
        this.b = request.method();
    }

    public String a(String name) {
        return request.header(name);
    }

    public a c() {
        return new a(request.newBuilder());
    }

    /** okhttp3.HttpUrl as the app reads it: field i = the url text. */
    public static final class Url {
        public final String i;

        Url(String url) {
            this.i = url;
        }
    }

    /** okhttp3.Headers.Builder as the app uses it, writing through to the request builder: a = add, c = removeAll. */
    public static final class Headers {
        private final Request.Builder builder;

        Headers(Request.Builder builder) {
            this.builder = builder;
        }

        public Headers a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        public Headers c(String name) {
            builder.removeHeader(name);
            return this;
        }
    }

    /** okhttp3.Request.Builder: fields c / c_3 = headers, a(url), b() = get, method(method, body), a() / build() = build. */
    public static class a {
        private final Request.Builder builder;
        public final Headers c;
        public final Headers c_3;

        public a() {
            this(new Request.Builder());
        }

        a(Request.Builder builder) {
            this.builder = builder;
            this.c = new Headers(builder);
            this.c_3 = c;
        }

        public a a(String url) {
            builder.url(url);
            return this;
        }

        public a b() {
            builder.get();
            return this;
        }

        /** Request.Builder.method(method, body): the own JSON requests set POST with it. */
        public a method(String method, okhttp3.RequestBody body) {
            builder.method(method, body);
            return this;
        }

        public b0 a() {
            return build();
        }

        public ApiRequest build() {
            return new ApiRequest(builder.build());
        }
    }
}
