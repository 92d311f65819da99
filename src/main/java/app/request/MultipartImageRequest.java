package app.request;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A POST request to the API that uploads {@link #image} as a JPEG file part of a multipart form. */
public abstract class MultipartImageRequest extends BaseRequest {
    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    public Bitmap image;

    @Override
    public void applyMethod() {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", "image.jpg", RequestBody.create(JPEG, jpeg.toByteArray()))
                .build();
        method("POST", body);
    }
}
