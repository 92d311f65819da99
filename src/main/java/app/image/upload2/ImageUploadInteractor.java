package app.image.upload2;

import android.graphics.Bitmap;

import com.crashlytics.android.Crashlytics;

import app.image.upload.ImageUploader;
import app.workout.model.DataUtils;
import app.timestamp.result.TimestampResult;

import h2.i;
import h2.s.e.l;

import k1.h;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Func1;

@h(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\u0006\u0010\f\u001a\u00020\rH\u0002J\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\u0006\u0010\u000f\u001a\u00020\u0010R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u0011", d2 = {"Ldigifit/android/common/structure/presentation/image/uploader/ImageUploaderInteractor;", "", "()V", "imageUploadRequester", "Ldigifit/android/common/structure/domain/api/image/ImageUploadRequester;", "getImageUploadRequester", "()Ldigifit/android/common/structure/domain/api/image/ImageUploadRequester;", "setImageUploadRequester", "(Ldigifit/android/common/structure/domain/api/image/ImageUploadRequester;)V", "parseApiResult", "Lrx/Single;", "", "apiResponse", "Ldigifit/android/common/structure/data/api/response/ApiResponse;", "uploadImage", "bitmap", "Landroid/graphics/Bitmap;", "library-common_release"}, k = 1, mv = {1, 1, 15})
public final class ImageUploadInteractor {
    public ImageUploader imageUploadRequester;

    public final i<String> uploadImage(Bitmap bitmap) {
        if (bitmap == null) {
            Intrinsics.checkNotNullParameter(null, "bitmap");
            throw null;
        }

        ImageUploader imageUploader = this.imageUploadRequester;
        if (imageUploader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageUploadRequester");
            throw null;
        }
        i<String> single = imageUploader.uploadImage(bitmap).a(new Func1() {
            @Override
            public Object call(Object obj) {
                return parseApiResult((TimestampResult) obj);
            }
        });
        Intrinsics.checkNotNull(single, "imageUploadRequester\n   \u2026ult(it)\n                }");
        return single;
    }

    public final i<String> parseApiResult(TimestampResult timestampResult) {
        String filename;
        if (timestampResult.isSuccess()) {
            try {
                JSONObject optJSONObject = new JSONObject(timestampResult.responseText).getJSONObject("result");
                filename = optJSONObject.getString("filename");
                Crashlytics.log("Image file name : " + filename);
                l<String> single = new l<>(filename);
                Intrinsics.checkNotNull(single, "Single.just(filename)");
                return single;
            } catch (JSONException e) {
                DataUtils.logException(e);
            }
        }
        l<String> single = new l<>("");
        Intrinsics.checkNotNull(single, "Single.just(\"\")");
        return single;
    }
}
