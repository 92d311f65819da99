// Stand-in for Picasso's com.squareup.picasso.Picasso under its renamed name y1.k.b.r: builds the real Picasso through its public Builder; a(..) = load; field e = context, static p = main-thread handler; nested c = Listener, d = LoadedFrom, f = RequestTransformer.
package y1.k.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.util.List;

public class r {
    public static final Handler p = new Handler(Looper.getMainLooper());

    public final Context e;
    public final Picasso picasso;

    public r(Context context, i dispatcher, l cache, final c listener, f transformer, List<?> requestHandlers,
             y stats, Bitmap.Config defaultBitmapConfig, boolean indicatorsEnabled, boolean loggingEnabled) {
        this.e = context;
        Picasso.Builder builder = new Picasso.Builder(context)
                .downloader(dispatcher.downloader)
                .executor(dispatcher.service)
                .memoryCache(cache)
                .requestTransformer(transformer)
                .indicatorsEnabled(indicatorsEnabled)
                .loggingEnabled(loggingEnabled);
        if (listener != null) {
            builder.listener(new Picasso.Listener() {
                @Override
                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                    listener.a(r.this, uri, exception);
                }
            });
        }
        if (defaultBitmapConfig != null) {
            builder.defaultBitmapConfig(defaultBitmapConfig);
        }
        picasso = builder.build();
    }

    public v a(String path) {
        return new v(this, picasso.load(path));
    }

    public v a(int resourceId) {
        return new v(this, picasso.load(resourceId));
    }

    /** Picasso.Listener: a = onImageLoadFailed. */
    public interface c {
        void a(r picasso, Uri uri, Exception exception);
    }

    /** Picasso.LoadedFrom. */
    public enum d {
        MEMORY, DISK, NETWORK
    }

    /** Picasso.RequestTransformer; a = IDENTITY. */
    public interface f extends Picasso.RequestTransformer {
        f a = new f() {
            @Override
            public Request transformRequest(Request request) {
                return request;
            }
        };
    }
}
