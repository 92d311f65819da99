package shared.image.loading.util;

import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;

/** Image loading helpers of the workout screens. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** The thumbnail in the given size, with the fallback image shown until (or unless) it loads. */
    public static ImageRequest loadThumbnail(ImageLoader imageLoader, String thumbnail, ThumbnailSize size, int fallbackResId) {
        return imageLoader.loadThumbnail(thumbnail, size).placeholder(fallbackResId);
    }
}
