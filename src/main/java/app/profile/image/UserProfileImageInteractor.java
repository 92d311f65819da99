package app.profile.image;

import android.graphics.Bitmap;

import app.image.upload2.ImageUploadInteractor;
import app.model.user.UserProfile;
import app.profile.actions.ProfileUpdateInteractor;
import app.profile.actions.UserDataMapping;
import app.profile.sync.UserLoader;

import rx.Single;

/**
 * Saves a new profile image: uploads it, stores the uploaded file name as the user's avatar and
 * starts the settings sync that sends the profile to the server.
 */
public class UserProfileImageInteractor {
    public ImageUploadInteractor imageUploadInteractor;
    public UserLoader userLoader;
    public ProfileUpdateInteractor profileUpdateInteractor;

    /** Emits true once the avatar is stored; false when the upload gave no file name. */
    public Single<Boolean> saveProfileImage(Bitmap bitmap) {
        return imageUploadInteractor.uploadImage(bitmap).flatMap(filename -> {
            if (filename.isEmpty()) {
                return Single.just(false);
            }
            return userLoader.load()
                    .flatMap(user -> (Single<Integer>) new UserDataMapping<UserProfile, Integer>(profileUpdateInteractor, filename).call(user))
                    .map(rows -> {
                        profileUpdateInteractor.syncCommander.startSettingsSync();
                        return rows > 0;
                    });
        });
    }
}
