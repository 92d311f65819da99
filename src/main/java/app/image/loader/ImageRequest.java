package app.image.loader;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.annotation.DimenRes;

import y1.k.b.u;
import y1.k.b.v;

/**
 * Fluent wrapper over a single pending image request; each method returns this so calls can be
 * chained before into.
 */
public class ImageRequest {
    public v mCreator;

    public ImageRequest(v creator) {
        mCreator = creator;
    }

    public ImageRequest placeholder(int placeHolder) {
        mCreator.a(placeHolder);
        return this;
    }

    public ImageRequest centerCrop() {
        // Center crop and center inside exclude each other; calling one after the other throws.
        mCreator.d_3 = true;
        u.b data = mCreator.b;
        if (data.g) {
            throw new IllegalStateException("Center crop can not be used after calling centerInside");
        }
        data.f = true;
        return this;
    }

    public ImageRequest centerInside() {
        // Center inside is given a fixed 1000 x 1000 pixel target size.
        mCreator.b.a(1000, 1000);
        u.b data = mCreator.b;
        if (data.f) {
            throw new IllegalStateException("Center inside can not be used after calling centerCrop");
        }
        data.g = true;
        return this;
    }

    public ImageRequest resize(@DimenRes int x, @DimenRes int y) {
        // Takes dimension resource ids, not pixels, and converts them to pixel sizes for the
        // current density.
        Resources resources = mCreator.a_5.e.getResources();
        int resourceX = resources.getDimensionPixelSize(x);
        int resourceY = resources.getDimensionPixelSize(y);
        mCreator.b.a(resourceX, resourceY);

        return this;
    }

    /**
     * Starts the load and puts the result into the view; nothing happens until this is called.
     */
    /** A header background picture: cropped to fill its view. */
    public ImageRequest applyBackgroundOptions() {
        return centerCrop();
    }

    /** A club logo: shown whole inside its view. */
    public ImageRequest applyLogoOptions() {
        return centerInside();
    }

    /** A user picture: cropped to fill its view. */
    public ImageRequest applyDefaultOptions() {
        return centerCrop();
    }

    public void into(ImageView imageView) {
        mCreator.a(imageView, null);
    }
}
