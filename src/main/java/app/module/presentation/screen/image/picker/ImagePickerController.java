package app.module.presentation.screen.image.picker;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ImagePickerController {
    public app.image.upload2.ImageUploadInteractor imageUploadInteractor;
    public app.network.NetworkDetector networkDetector;
    public app.profile.sync.ProfileSyncLoader profileSyncLoader;
    public common.core.domain.repository.sync.SyncTask syncTask;

}
