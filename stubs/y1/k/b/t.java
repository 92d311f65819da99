// Stand-in for Picasso's package-private PicassoExecutorService under its renamed name y1.k.b.t: a three-thread pool, as Picasso's default.
package y1.k.b;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class t extends ThreadPoolExecutor {
    public t() {
        super(3, 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }
}
