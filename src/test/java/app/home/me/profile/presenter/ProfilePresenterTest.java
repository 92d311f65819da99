/*
 * Each test builds a ProfilePresenter by hand and drives it through one of its two callbacks,
 * ProfileImageCallback or ProfileLoadSubscriber. The stub view writes each method it is asked for
 * into the shared calls list, in order, and the stub image interactor returns a fixed save result.
 * The photo tests subscribe to the static HomeMeHeaderBus.profileImageSubject before the callback
 * runs and unsubscribe afterwards, so later tests receive nothing from it.
 */
package app.home.me.profile.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;

import app.home.me.profile.view.HomeMeHeaderBus;
import app.home.me.profile.view.ProfileView;
import app.image.bitmap.BitmapResizer;
import app.profile.image.UserProfileImageInteractor;
import app.sync.SyncType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Single;
import rx.Subscription;

/** The "Me" tab's profile: a picked photo is downscaled, saved and shown in the header; a sync redraws the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePresenterTest {

    /**
     * The view methods in the order the presenter called them. JUnit makes a new test instance for
     * each test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The collaborators are set straight into the presenter's fields. The saved flag decides
     * whether saving reports success, so one builder covers both the success and the failure
     * paths.
     */
    private ProfilePresenter presenter(boolean saved) {
        ProfilePresenter presenter = new ProfilePresenter();
        presenter.view = new ProfileView() {
            @Override public void showProfile() { calls.add("profile"); }
            @Override public void showClubs() { calls.add("clubs"); }
            @Override public void hideProgress() { calls.add("hideProgress"); }
            @Override public void showError() { calls.add("error"); }
        };
        presenter.bitmapResizer = new BitmapResizer();
        presenter.homeMeHeaderBus = new HomeMeHeaderBus();
        // Single.just hands back the flag when subscribed to and saves nothing.
        presenter.userProfileImageInteractor = new UserProfileImageInteractor() {
            @Override public Single<Boolean> saveProfileImage(Bitmap bitmap) { return Single.just(saved); }
        };
        return presenter;
    }

    @Test
    public void pickedPhotoIsDownscaledSavedAndPostedToTheHeader() {
        List<Bitmap> header = new ArrayList<>();
        Subscription s = HomeMeHeaderBus.profileImageSubject.subscribe(header::add);
        // A 1000 by 800 photo scaled to 500 wide keeps its 5:4 ratio: 800 × 500 / 1000 = 400 high,
        // as checked below.
        new ProfileImageCallback(presenter(true)).onImageReady(Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888));
        s.unsubscribe();

        assertEquals(1, header.size());
        assertEquals(500, header.get(0).getWidth());
        assertEquals(400, header.get(0).getHeight());
        // After a successful save the only view call is hideProgress: no error, and the profile is
        // not redrawn.
        assertEquals(List.of("hideProgress"), calls);
    }

    /** A picked photo already 500 by 500 (decoded, so immutable) is shown as it is, not recycled. */
    @Test
    public void pickedPhotoAlreadyAtTheSizeIsShownUnrecycled() {
        List<Bitmap> header = new ArrayList<>();
        Subscription s = HomeMeHeaderBus.profileImageSubject.subscribe(header::add);
        // copy with false gives an immutable bitmap, like one decoded from a file.
        new ProfileImageCallback(presenter(true)).onImageReady(Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false));
        s.unsubscribe();

        assertFalse(header.get(0).isRecycled());
    }

    @Test
    public void failedSaveShowsTheError() {
        // The save reports false: progress is hidden first, then the error is shown.
        new ProfileImageCallback(presenter(false)).onImageReady(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        assertEquals(List.of("hideProgress", "error"), calls);
    }

    @Test
    public void failedPickShowsTheError() {
        // A failed pick never reaches the save, so hideProgress is not called.
        new ProfileImageCallback(presenter(true)).onError();
        assertEquals(List.of("error"), calls);
    }

    @Test
    public void onlyTheFullSyncRedrawsProfileAndClubs() {
        // SETTINGS_SYNC leaves the view alone, and SYNC then redraws the profile followed by the
        // clubs.
        ProfileLoadSubscriber subscriber = new ProfileLoadSubscriber(presenter(true));
        subscriber.call(SyncType.SETTINGS_SYNC);
        subscriber.call(SyncType.SYNC);
        assertEquals(List.of("profile", "clubs"), calls);
    }
}
