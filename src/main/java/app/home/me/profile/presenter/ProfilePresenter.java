/*
 * onViewResumed subscribes to the sync bus's finished and error subjects, then asks the view to
 * draw the profile and the clubs; onViewPaused drops those subscriptions. As the picker's
 * ActivityLauncher, the presenter starts activities through the view, so their results return
 * through the fragment's onActivityResult, which forwards them here.
 */
package app.home.me.profile.presenter;

import android.content.Intent;

import app.home.me.profile.view.HomeMeHeaderBus;
import app.image.bitmap.BitmapResizer;
import app.photo.PhotoPicker;
import app.profile.image.UserProfileImageInteractor;
import app.sync.SyncEventBus;
import app.sync.SyncLauncher;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the profile part of the home "Me" tab: redraws the profile and clubs after a sync,
 * and saves a new profile photo picked from the gallery or the camera.
 */
public class ProfilePresenter implements PhotoPicker.ActivityLauncher {

    public View view;
    public PhotoPicker imagePickerController;
    public BitmapResizer bitmapResizer;
    public HomeMeHeaderBus homeMeHeaderBus;
    public UserProfileImageInteractor userProfileImageInteractor;
    public SyncLauncher syncCommander;
    public SyncEventBus syncBus;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public static View getView(ProfilePresenter presenter) {
        return presenter.view;
    }

    public void onViewResumed() {
        // Fresh subscribers are added on every resume; the clear on pause keeps them from piling
        // up across resume and pause pairs.
        subscriptions.add(syncBus.subscribeInBackground(SyncEventBus.syncFinishedSubject, new ProfileLoadSubscriber(this)));
        subscriptions.add(syncBus.subscribeInBackground(SyncEventBus.errorSubject, new ProfileRefreshAction<>(this)));
        view.showProfile();
        view.showClubs();
    }

    public void onViewPaused() {
        // clear unsubscribes the members but, unlike unsubscribe, leaves the composite usable for
        // the next resume.
        subscriptions.clear();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored here.
        if (imagePickerController.isImageRequest(requestCode)) {
            imagePickerController.onActivityResult(requestCode, resultCode, data, new ProfileImageCallback(this));
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        view.startActivityForResult(intent, requestCode);
    }

    public interface View {
        void showProfile();
        void showClubs();
        void hideProgress();
        void showError();
        void startActivityForResult(Intent intent, int requestCode);
    }
}
