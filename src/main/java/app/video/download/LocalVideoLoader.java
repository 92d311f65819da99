/*
 * BaseVideoLoader subclass that adds only a settable UriProvider field named cache.
 */
package app.video.download;

import app.media.uri.UriProvider;

public final class LocalVideoLoader extends BaseVideoLoader {
    public UriProvider cache;

}
