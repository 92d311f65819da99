// Stand-in for Picasso's com.squareup.picasso.Target under its renamed name y1.k.b.a0: a(bitmap, from) = onBitmapLoaded, a(drawable) = onBitmapFailed, b(drawable) = onPrepareLoad; a real Target.
package y1.k.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public interface a0 extends Target {
    void a(Bitmap bitmap, r.d from);

    void a(Drawable errorDrawable);

    void b(Drawable placeHolderDrawable);

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        a(bitmap, r.d.valueOf(from.name()));
    }

    @Override
    default void onBitmapFailed(Drawable errorDrawable) {
        a(errorDrawable);
    }

    @Override
    default void onPrepareLoad(Drawable placeHolderDrawable) {
        b(placeHolderDrawable);
    }
}
