// Stand-in for com.jakewharton.picasso.OkHttp3Downloader under its renamed name y1.g.a.a: a Picasso Downloader delegating to the real (final) class, taking the OkHttp client.
package y1.g.a;

import android.net.Uri;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Downloader;

import java.io.IOException;

import okhttp3.OkHttpClient;

public class a implements Downloader {
    private final OkHttp3Downloader downloader;

    public a(OkHttpClient client) {
        downloader = new OkHttp3Downloader(client);
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        return downloader.load(uri, networkPolicy);
    }

    @Override
    public void shutdown() {
        downloader.shutdown();
    }
}
