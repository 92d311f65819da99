// Stand-in for OkHttp 3's okhttp3.ResponseBody under its renamed name network.callback.i0: wraps the real body; a() = byteStream, e() = string, close().
package network.callback;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class i0 implements Closeable {
    public final ResponseBody body;

    public i0(ResponseBody body) {
        this.body = body;
    }

    public InputStream a() {
        return body.byteStream();
    }

    public String e() throws IOException {
        return body.string();
    }

    @Override
    public void close() {
        body.close();
    }
}
