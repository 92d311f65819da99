package app.media.uri;

import android.content.Context;
import android.net.Uri;

import h2.i;

import rx.SingleSubscriber;

import x1.a.a.c;

/**
 * Provides uris for files identified by filename.
 */
public class UriProvider {

    /** Handed to the loader that resolves the uri. */
    public Context context;

    /**
     * Provides an observable which will emit the uri belonging to the filename once it's known.
     */
    public i<Uri> observeUri(String filename) {
        // Each call builds a new loader, so every subscriber starts its own load for the filename.
        UriLoader loader = new UriLoader(context, filename);
        return new i<>(loader);
    }

    public static class UriLoader extends c implements i.g_2 {
        public String filename;
        public SingleSubscriber<? super Uri> observer;

        public UriLoader(Context context, String filename) {
            super(context);
            this.filename = filename;
        }

        @Override
        public void call(Object observer) {
            // Store the subscriber first so results produced by the load have somewhere to go.
            this.observer = (SingleSubscriber<? super Uri>) observer;
            k = false;
            i = false;

            // Automatically start load.
            execute(new String[]{filename});
        }
    }
}
