// Stand-in for Retrofit 2's retrofit2.Call under its renamed name g2.b: execute() runs the OkHttp call and converts the body with the real Retrofit's converter, as retrofit2.OkHttpCall does.
package g2;

import java.io.IOException;

import network.callback.g0;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class b<T> {
    private final Call call;
    private final Converter<ResponseBody, T> converter;

    b(Call call, Converter<ResponseBody, T> converter) {
        this.call = call;
        this.converter = converter;
    }

    public c0<T> execute() throws IOException {
        Response raw = call.execute();
        ResponseBody body = raw.body();
        g0 rawResponse = new g0(raw.newBuilder().body(null).build());
        try {
            int code = raw.code();
            if (code < 200 || code >= 300 || code == 204 || code == 205 || body == null) {
                return new c0<>(rawResponse, null);
            }
            return new c0<>(rawResponse, converter.convert(body));
        } finally {
            if (body != null) {
                body.close();
            }
        }
    }
}
