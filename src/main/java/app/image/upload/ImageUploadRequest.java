/*
 * Multipart request that sends the given Bitmap, kept in the inherited image field, to
 * upload/image.
 */
package app.image.upload;

import android.graphics.Bitmap;

import app.request.MultipartImageRequest;

public class ImageUploadRequest extends MultipartImageRequest {

    public ImageUploadRequest(Bitmap image) {
        this.image = image;
    }

    @Override
    public String getPath() {
        return "upload/image";
    }
}
