/*
 * Builds an ImageUploadRequest for a 4 by 4 bitmap and inspects the OkHttp request it produces:
 * its method, its URL under the host that TestApi.startHost returns, and its multipart body
 * written out as text.
 */
package app.image.upload;

import server.standin.TestApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.request.BaseRequest;

import okhttp3.Request;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageUploadRequestTest {

    @After
    public void resetHost() {
    }

    @Test
    public void workoutImageIsPostedAsAJpegFormPart() throws Exception {
        // The expected upload URL starts with this host.
        String host = TestApi.startHost();
        Request request = new ImageUploadRequest(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)).build();

        assertEquals("POST", request.method());
        assertEquals(host + "/v0/upload/image", request.url().toString());
        assertTrue(request.body().contentType().toString().startsWith("multipart/form-data"));
        Buffer sent = new Buffer();
        // writeTo writes out the whole body, so the image part's headers can be searched as plain
        // text.
        request.body().writeTo(sent);
        String form = sent.readUtf8();
        assertTrue(form.contains("name=\"image\"; filename=\"image.jpg\""));
        assertTrue(form.contains("Content-Type: image/jpeg"));
    }
}
