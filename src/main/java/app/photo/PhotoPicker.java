/*
 * Gets a picture from the gallery or the camera and hands it upright to a callback. Each opener
 * first creates a temporary cache file and keeps its FileProvider uri in photoUri. The caller must
 * pass its activity result to onActivityResult. That method stores the callback and, on success,
 * loads the image, turns it by its EXIF orientation and reports either the bitmap or an error.
 */
package app.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import android.media.ExifInterface;
import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionRequester;
import app.permission.PermissionResult;
import velrato.android.common.structure.data.Log;
import rx.functions.Action1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PhotoPicker {

    /**
     * The two request codes, which isImageRequest matches so a caller can pick out this picker's
     * results.
     */
    private static final int GALLERY = 998;
    private static final int CAMERA = 999;

    public Context context;
    public FragmentActivity activity;
    public PermissionRequester permissions;
    /**
     * Holds the temporary file uri before a launch; a gallery result replaces it with the uri of
     * the chosen image.
     */
    public Uri photoUri;
    public PhotoPickerCallback callback;

    public interface ActivityLauncher {
        void startActivityForResult(final Intent intent, final int requestCode);
    }

    public void openGallery(final ActivityLauncher launcher) {
        try {
            createImageFile();

            Intent galleryIntent = new Intent();
            galleryIntent.setType("image/*");
            galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
            galleryIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            launcher.startActivityForResult(galleryIntent, GALLERY);
        } catch (Exception e) {
            // Any exception, from creating the file through the launch, ends here and is reported
            // as an error.
            Log.logException(e);
            callback.onError();
        }
    }

    public void openCamera(final ActivityLauncher launcher) {
        // The intent is built only once the permission result arrives; if the permission is
        // denied, nothing happens.
        permissions.requestPermissions(new String[]{Manifest.permission.CAMERA}, new Action1() {
            @Override
            public void call(Object result) {
                if (((PermissionResult) result).isGranted()) {
                    Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // If no activity can take the picture, the request ends without a launch and
                    // without an error.
                    if (takePicture.resolveActivity(activity.getPackageManager()) == null) {
                        return;
                    }

                    try {
                        createImageFile();

                        // Every activity that matches the capture intent gets read and write
                        // rights to the file uri, so whichever camera app runs can write the photo
                        // there.
                        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(takePicture, PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            context.grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }

                        takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                        launcher.startActivityForResult(takePicture, CAMERA);
                    } catch (IOException e) {
                        Log.logException(e);
                        // Set only by screens that hand their callback over before opening the camera.
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                }
            }
        });
    }

    public void onActivityResult(final int requestCode, final int resultCode, Intent data, PhotoPickerCallback callback) {
        this.callback = callback;
        // The callback is stored even when the result is not OK; an image is loaded only for an OK
        // result with one of the two codes.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == CAMERA) {
                processImage(photoUri);
            }

            if(requestCode == GALLERY) {
                // The gallery returns the chosen image's uri in the result data.
                photoUri = data.getData();
                processImage(photoUri);
            }
        }
    }

    public interface PhotoPickerCallback {
        void onImageReady(Bitmap bitmap);
        void onError();
    }

    // Rotates the picked image upright according to its EXIF orientation.
    public final void processImage(Uri photoUri) {
        try {
            // This stream serves only to read the EXIF data and is closed in the finally block;
            // getBitmap then opens the image again.
            InputStream imagePath = activity.getContentResolver().openInputStream(this.photoUri);

            Matrix rotationMatrix = new Matrix();

            if (imagePath != null) {
                int rotation;
                try {
                    ExifInterface exif = new ExifInterface(imagePath);
                    rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                } finally {
                    imagePath.close();
                }

                // A missing tag gives ORIENTATION_UNDEFINED, and it, like any value other than 90,
                // 180 or 270, keeps the identity matrix.
                switch (rotation) {
                    case ExifInterface.ORIENTATION_ROTATE_180: rotationMatrix.postRotate(180); break;
                    case ExifInterface.ORIENTATION_ROTATE_90:  rotationMatrix.postRotate(90);  break;
                    case ExifInterface.ORIENTATION_ROTATE_270: rotationMatrix.postRotate(-90); break;
                }
            }

            Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), photoUri);
            // Returns the rotated copy; for example, a 4000x3000 image tagged ROTATE_90 becomes
            // 3000x4000, and filtering smooths the resampling.
            Bitmap rotatedBitmap = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), rotationMatrix, true);

            callback.onImageReady(rotatedBitmap);
        } catch (Exception e) {
            Log.logException(e);
            callback.onError();
        }
    }

    public final void createImageFile() throws IOException {
        // createTempFile adds a unique suffix to this name, so two calls in the same second still
        // get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activity.getCacheDir();
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);

        // The authority and the cache directory must be set up for a FileProvider, or
        // getUriForFile throws IllegalArgumentException.
        photoUri = FileProvider.getUriForFile(activity, "velrato.android.virtuagym.pro.ryu.fileprovider", imageFile);
    }

    public boolean isImageRequest(int requestCode) {
        return requestCode == CAMERA || requestCode == GALLERY;
    }
}
