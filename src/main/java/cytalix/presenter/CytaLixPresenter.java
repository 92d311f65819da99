package cytalix.presenter;

import android.graphics.Bitmap;

import velrato.android.virtuagym.structure.presentation.screen.cytalix.view.CytaLixActivity;

import app.analytics.AnalyticsTracker;
import velrato.android.virtuagym.Virtuagym;
import app.deeplink.ActivityNavigator;
import app.http.ApiClient;
import app.image.upload.ImageUploader;
import app.presentation.Presenter;
import app.profile.store.UserProfile;
import app.tasks.SendMessageTask;
import app.usersearch.model.UserSearchItem;
import app.social.search.group.model.SearchGroupsItem;
import app.workout.model.DataUtils;

import kotlin.NoWhenBranchMatchedException;

/**
 * Presenter of CytaLixActivity.
 */
public final class CytaLixPresenter implements Presenter<CytaLixPresenter.View> {

    public CytaLixPresenter.View view;

    public int entityId;

    public String entityName;

    public CytaLixActivity.Type entityType;

    public String imageFileName;

    /**
     * Instantiates a new Post status presenter.
     */
    public CytaLixPresenter() {
        // A fresh presenter targets the own user with an empty name until a user or group is
        // picked.
        entityType = CytaLixActivity.Type.OWN_USER;
        entityName = "";
    }

    /**
     * Returns the view attached to the given presenter.
     */
    public static View getView(CytaLixPresenter presenter) {
        return presenter.view;
    }

    /**
     * The own user is already in the spinner, so only another user is added; images are hidden for
     * user posts.
     */
    public void addUserToSpinner() {
        if (entityType != CytaLixActivity.Type.OWN_USER) {
            view.addUserToSpinner(entityName);
            view.disableImageUploadFeature();
        }
    }

    /**
     * Group posts allow an image, so the picker is shown.
     */
    public void addGroupToSpinner() {
        view.addGroupToSpinner(entityName);
        view.enableImageUploadFeature();
    }

    /**
     * Spinner layout: the own user is at 0, and a picked subject, when present, sits at 0 and
     * shifts the own user to 1. Choosing the own user posts to the active user's url; otherwise
     * the url follows entityType.
     */
    public void postMessage() {
        SendMessageTask.OnApiResultListener listener = view.onApiResultListener();
        String message = view.getPostMessage();
        String imageFileName = this.imageFileName;
        int position = view.getSelectedSpinnerPosition();
        String url = null;
        // Example: with a group picked, position 1 is the own user and position 0 falls through to
        // the group url.
        if (((position == 0 && !subjectIsSelected()) || (position == 1) && subjectIsSelected())) {
            url = Virtuagym.storage.buildUrl("user/" + userDetails.getActiveUserId() + "/message");
        } else {
            switch (entityType) {
                case OWN_USER:
                case ANOTHER_USER:
                    url = getUserApiUrl();
                    break;
                case GROUP:
                    url = getGroupApiUrl();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        SendMessageTask task = new SendMessageTask(listener, message, imageFileName, url);
        task.execute();
    }

    /**
     * Example: entityId 42 gives "user/42/message" resolved against the api base.
     */
    public String getUserApiUrl() {
        return Virtuagym.storage.buildUrl("user/" + entityId + "/message");
    }

    private String getGroupApiUrl() {
        // The group call carries the primary club id as act_as_club.
        String actAsClub = "act_as_club=" + Virtuagym.preferences.getPrimaryClubId();
        return
                Virtuagym.storage.buildUrl("group/" + entityId + "/message", new String[]{actAsClub});
    }

    /**
     * True only once a user or group has been picked, which inserts an extra spinner entry at 0.
     */
    public boolean subjectIsSelected() {
        return entityType == CytaLixActivity.Type.ANOTHER_USER
                || entityType == CytaLixActivity.Type.GROUP;
    }

    /**
     * Click listener for the spinner item. Opens the user search view or social group search
     * view, depending on the item clicked.
     *
     * @param position The position of the item in the spinner
     */
    public void onSpinnerItemSelected(int position) {

        // Each branch maps a position to the same entry whether or not a subject shifts the list
        // by one: subject, own user, user search, group search.
        if (position == 0 && subjectIsSelected()) {
            if (entityType == CytaLixActivity.Type.GROUP) {
                view.enableImageUploadFeature();
            } else {
                view.disableImageUploadFeature();
            }
        } else if (((position == 0 && !subjectIsSelected()) || (position == 1 && subjectIsSelected())
        )) {
            view.enableImageUploadFeature();
        } else if (((position == 1 && !subjectIsSelected()) || (position == 2 && subjectIsSelected())
        )) {
            navigator.openSearchUsers(true);
        } else if (((position == 2
                && !subjectIsSelected())
                || (position == 3 && subjectIsSelected()))) {
            navigator.openIxreTix(true, true);
        }
    }

    public ImageUploader imageUploadRequester;

    public ActivityNavigator navigator;

    public UserProfile userDetails;

    public AnalyticsTracker firebaseAnalyticsInteractor;

    /**
     * When a new user is selected for the spinner, sets these details.
     *
     * @param userListItem The user selected for the spinner
     */
    public void onResultUserPicked(UserSearchItem userListItem) {
        // The picked user becomes the subject, so spinner positions shift by one from here on.
        entityType = CytaLixActivity.Type.ANOTHER_USER;
        entityId = userListItem.id;
        entityName = userListItem.name;
        addUserToSpinner();
    }

    /**
     * When a new group is selected for the spinner, sets these details.
     *
     * @param searchGroupsItem The group selected for the spinner
     */
    public void onResultGroupPicked(SearchGroupsItem searchGroupsItem) {
        // Replaces any earlier user subject; postMessage then uses the group url.
        entityType = CytaLixActivity.Type.GROUP;
        entityId = searchGroupsItem.id;
        entityName = searchGroupsItem.name;
        addGroupToSpinner();
    }

    /**
     * The status message is both logged and shown before the progress dialog closes.
     */
    public final void onApiResultFailed(ApiClient.ApiResponse apiResponse) {
        DataUtils.logError("Sending post error: " + apiResponse.statusMessage);
        view.showApiErrorMessage(apiResponse.statusMessage);
        view.hideProgressDialog();
    }

    public interface View {

        CytaLixActivity.Type getEntityType();

        void showUploadingImageErrorMessage();

        int getEntityId();

        void enableImageUploadFeature();

        void removeImage();

        void showProgressDialog();

        SendMessageTask.OnApiResultListener onApiResultListener();

        void openGalleryForImage();

        void showApiErrorMessage(String statusMessage);

        void hideProgressDialog();

        String getPostMessage();

        void hideInputKeyboard();

        String getEntityName();

        void setIntentData(CytaLixActivity.Type entityType, int entityId);

        void setTargetsSpinner();

        void finish();

        int getSelectedSpinnerPosition();

        void disableImageUploadFeature();

        void openCameraForImage();

        Bitmap getPickedImage();

        void setForSingleTarget(String name);

        void addUserToSpinner(String entityName);

        void addGroupToSpinner(String entityName);

        boolean isIntentOpenendWithSendIntent();
    }
}
