// Stand-in for OkHttp 3's okhttp3.Cache under its renamed name e2.c: wraps the real (final) class.
package e2;

import java.io.File;

import okhttp3.Cache;

public final class c {
    public final Cache cache;

    public c(File directory, long maxSize) {
        cache = new Cache(directory, maxSize);
    }
}
