/*
 * Builds Picasso image requests from plain URLs, thumbnail paths or resource ids, all through one
 * process-wide Picasso that the first constructor call creates with a disk-cached OkHttp client.
 * Each load method wraps the library's RequestCreator in an ImageRequest via createRequest, which
 * callers then configure and send into a view. Thumbnail paths become full URLs through
 * cacheStore, which must be assigned before loadThumbnail is called.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.server.ServerUrls;
import app.workout.model.DataUtils;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.IOException;

public class ImageLoader {
    /**
     * Supplies the static host; buildThumbUrl dereferences it for any non-empty path.
     */
    public ServerUrls cacheStore;

    /**
     * Holds only the most recent request; every load call replaces it.
     */
    public ImageRequest mRequest;
    public static Picasso mPicasso;

    public ImageLoader(Context context) {
        // Later instances reuse the first Picasso, so only the first context passed in decides the
        // cache directory.
        if (mPicasso == null) {
            mPicasso = createPicasso(context);
        }
    }

    public ImageRequest load(String url) {
        // Picasso rejects an empty path string, so a dummy path is loaded instead and the request
        // fails through the listener rather than throwing here.
        if (TextUtils.isEmpty(url)) {
            url = "-";
        }
        return createRequest(mPicasso.load(url));
    }

    /**
     * @param url path to image without host name
     */
    public ImageRequest loadThumbnail(String url, ThumbnailSize thumbnailSize) {
        return createRequest(mPicasso.load(buildThumbUrl(url, thumbnailSize)));
    }

    public ImageRequest loadResource(Integer resourceId) {
        return createRequest(mPicasso.load(resourceId));
    }

    public String buildThumbUrl(String url, ThumbnailSize thumbnailSize) {
        // No picture, no thumbnail (the image shows its placeholder); a path may start with its own slash.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // For example, path /a.jpg with PROFILE_PICTURE_THUMB_220_220 gives the host followed by
        // /thumb/userpic/l/a.jpg.
        return cacheStore.staticHostname() + "/thumb/"  + thumbnailSize.getImageQuality() + "/" + url.replaceFirst("^/+", "");
    }

    private static Picasso createPicasso(Context context) {
        // Forces long-lived caching of every image response
        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Response.Builder responseBuilder = chain.proceed(chain.request()).newBuilder();
                // Overrides whatever the server sent, so stored responses stay fresh for 31536000
                // seconds, one year.
                responseBuilder.header("Cache-Control", "max-age=31536000");
                return responseBuilder.build();
            }
        };

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Added as a network interceptor so the rewritten header is what the disk cache sees and
        // stores.
        clientBuilder.networkInterceptors().add(cacheInterceptor);
        clientBuilder.cache(new okhttp3.Cache(context.getCacheDir(), 50 * 1024 * 1024));  //50 megabytes
        OkHttpClient client = clientBuilder.build();
        OkHttp3Downloader downloader = new OkHttp3Downloader(client);

        // The builder's null check runs after the context has already been dereferenced above, so a
        // null context fails before reaching it.
        Picasso.Builder builder = new Picasso.Builder(context);
        Picasso.Listener listener = new Picasso.Listener() {
            public void onImageLoadFailed(Picasso picasso, Uri uri, Exception exception) {
                Crashlytics.log("Image url : " + uri);
                DataUtils.logException(exception);
            }
        };
        return builder.downloader(downloader).listener(listener).build();
    }

    public final ImageRequest createRequest(RequestCreator creator) {
        mRequest = new ImageRequest(creator);
        return mRequest;
    }
}
