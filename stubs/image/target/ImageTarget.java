// Stand-in for Picasso's com.squareup.picasso.Target under its renamed name image.target.ImageTarget: a real Target (through y1.k.b.a0), loaded-from given as LoadSource.Origin.
package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import y1.k.b.a0;
import y1.k.b.r;

public interface ImageTarget extends a0 {
    void onBitmapLoaded(Bitmap bitmap, LoadSource.Origin loadedFrom);

    @Override
    default void a(Bitmap bitmap, r.d from) {
        onBitmapLoaded(bitmap, LoadSource.Origin.valueOf(from.name()));
    }

    @Override
    default void a(Drawable errorDrawable) {
        onBitmapFailed(errorDrawable);
    }

    @Override
    default void b(Drawable placeHolderDrawable) {
        onPrepareLoad(placeHolderDrawable);
    }
}
