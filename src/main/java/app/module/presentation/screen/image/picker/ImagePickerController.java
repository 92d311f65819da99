package app.module.presentation.screen.image.picker;

import app.image.upload2.ImageUploadInteractor;
import app.network.NetworkDetector;
import app.profile.sync.ProfileSyncLoader;
import common.core.domain.repository.sync.SyncTask;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ImagePickerController {
    public ImageUploadInteractor imageUploadInteractor;
    public NetworkDetector networkDetector;
    public ProfileSyncLoader profileSyncLoader;
    public SyncTask syncTask;

}
