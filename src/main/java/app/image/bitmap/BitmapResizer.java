/*
 * Resizes Android bitmaps in two ways: fitting one inside a width-by-height box while keeping its
 * aspect ratio, or shrinking one until its pixel data is at most 10,000,000 bytes. Both methods
 * throw through the Kotlin null check when given a null bitmap.
 */
package app.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.crashlytics.android.Crashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapResizer {
    public final Bitmap scaleToRect(final Bitmap bitmap, final float maxWidth, final float maxHeight) {
        if (bitmap != null) {
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            final RectF src = new RectF(0.0f, 0.0f, (float)width, (float)height);
            final RectF dst = new RectF(0.0f, 0.0f, maxWidth, maxHeight);
            final Matrix matrix = new Matrix();
            // CENTER scales uniformly so the whole image fits the box. For example, 400x200 into
            // 100x100 gives scale 0.25 and a 100x50 result.
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            final Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            // The input is recycled here unless it is returned as is, so callers must not use the
            // bitmap they passed in afterwards.
            if (newBitmap != bitmap) {
                bitmap.recycle();
            }
            Intrinsics.checkNotNull((Object)newBitmap, "newBitmap");
            return newBitmap;
        }
        Intrinsics.checkNotNullParameter(null, "bitmap");
        throw null;
    }

    public final Bitmap downscaleToLimit(final Bitmap bitmap, int targetSize) {
        if (bitmap != null) {
            final int maxByteCount = 10_000_000;
            Bitmap scaledBitmap = bitmap;
            Bitmap result;
            while (true) {
                result = scaledBitmap;
                // An input that already fits is returned unchanged on the first check, with no
                // copy made.
                if (result.getByteCount() <= maxByteCount) {
                    break;
                }
                Crashlytics.log("Resize to " + targetSize);
                // Sizes are always read from the original bitmap, not the previous attempt, so
                // each pass rescales from the source.
                final int height = bitmap.getHeight();
                final int width = bitmap.getWidth();
                // Worked example: a 4000x3000 source with targetSize 2000 gives ratio 1.333 and
                // shorter side 1500. The result is 2000x1500, which is 12,000,000 bytes at 4 bytes
                // per pixel and still too big. The next pass uses 1800x1350, 9,720,000 bytes, and
                // stops.
                final float aspectRatio = Math.max(height, width) / (float)Math.min(height, width);
                final float targetSizeFloat = (float)targetSize;
                final int shorterSide = (int)(targetSizeFloat / aspectRatio);
                int landscape;
                // Square images take the portrait branch, which gives the same size because the
                // ratio is 1.
                if (height < width) {
                    landscape = 1;
                }
                else {
                    landscape = 0;
                }
                int newHeight = targetSize;
                int newWidth;
                if (landscape != 0) {
                    newWidth = targetSize;
                    newHeight = shorterSide;
                }
                else {
                    newWidth = shorterSide;
                }
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
                Intrinsics.checkNotNull((Object)scaledBitmap, "Bitmap.createScaledBitma\u2026wWidth, newHeight, false)");
                // The target shrinks by 10% per pass, truncated to an int, until a result fits the
                // byte limit.
                targetSize = (int)(targetSize * 0.9f);
            }
            return result;
        }
        Intrinsics.checkNotNullParameter(null, "bitmap");
        throw null;
    }
}
