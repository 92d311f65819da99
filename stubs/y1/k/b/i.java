// Stand-in for Picasso's package-private Dispatcher under its renamed name y1.k.b.i: holds what y1.k.b.r hands to the real Picasso.Builder.
package y1.k.b;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;

public class i {
    final Context context;
    final ExecutorService service;
    final Handler mainThreadHandler;
    final y1.g.a.a downloader;
    final l cache;
    final y stats;

    public i(Context context, ExecutorService service, Handler mainThreadHandler, y1.g.a.a downloader, l cache, y stats) {
        this.context = context;
        this.service = service;
        this.mainThreadHandler = mainThreadHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }
}
