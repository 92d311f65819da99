package app.common.util;

import android.view.View;

import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;

/** Outline helpers of the community group cards: a thumbnail request with a placeholder, a dimension of a view's resources. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static ImageRequest loadWithPlaceholder(ImageLoader imageLoader, String url, ThumbnailSize size, int placeholderResId) {
        return imageLoader.loadThumbnail(url, size).placeholder(placeholderResId);
    }

    /** The dimension in pixels; the name is the view's for the null check the call sites had. */
    public static float getDimension(View view, String name, int dimenResId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, name);
        return view.getResources().getDimension(dimenResId);
    }
}
