/*
 * Uploads a Bitmap: uploadImage wraps it in an ImageUploadRequest and returns the inherited
 * source's fetchResult for it, typed as an i of TimestampResult.
 */
package app.image.upload;

import android.graphics.Bitmap;

import app.barcode.source.BarcodeRepository;
import app.timestamp.result.TimestampResult;

import h2.i;

public class ImageUploader extends BarcodeRepository {
    /** Set by the feature component (ElraLorComponent). */
    public common.core.data.api.ApiClient apiClient;

    public i<TimestampResult> uploadImage(Bitmap bitmap) {
        ImageUploadRequest request = new ImageUploadRequest(bitmap);
        return source.fetchResult(request);
    }
}
