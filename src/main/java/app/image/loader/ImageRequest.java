package app.image.loader;

import android.widget.ImageView;

import androidx.annotation.DimenRes;

import com.squareup.picasso.RequestCreator;

/**
 * Fluent wrapper over a single pending image request; each method returns this so calls can be
 * chained before into.
 */
public class ImageRequest {
    public RequestCreator mCreator;

    public ImageRequest(RequestCreator creator) {
        mCreator = creator;
    }

    public ImageRequest placeholder(int placeHolder) {
        mCreator.placeholder(placeHolder);
        return this;
    }

    public ImageRequest centerCrop() {
        // Center crop and center inside exclude each other; calling one after the other throws.
        mCreator.fit();
        mCreator.centerCrop();
        return this;
    }

    public ImageRequest centerInside() {
        // Center inside is given a fixed 1000 x 1000 pixel target size.
        mCreator.resize(1000, 1000);
        mCreator.centerInside();
        return this;
    }

    public ImageRequest resize(@DimenRes int x, @DimenRes int y) {
        // Takes dimension resource ids, not pixels, and converts them to pixel sizes for the
        // current density.
        mCreator.resizeDimen(x, y);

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
        mCreator.into(imageView, null);
    }
}
