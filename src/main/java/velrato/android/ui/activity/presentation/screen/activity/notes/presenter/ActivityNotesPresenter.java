package velrato.android.ui.activity.presentation.screen.activity.notes.presenter;

import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import velrato.android.common.structure.interactor.activityinfo.ActivityInfoInteractor;

/** An activity's notes screen: the workout note and the personal note, each opened for editing. */
public class ActivityNotesPresenter {

    public ActivityInfoInteractor activityInfoInteractor;

    public View view;

    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /** 1 edits the personal note, 2 the workout note. */
    public void onNoteCardClicked(int requestCode) {
        view.goToEditNoteScreen(requestCode);
    }

    public interface View {

        /** Not getActivityInfo: android.app.Activity has a final method of that name. */
        ActivityInfo getNoteActivityInfo();

        boolean autoSaveEnabled();

        void goToEditNoteScreen(int requestCode);

        void goBack();

        /** The note screens close the view after a save, whether it worked or not. */
        default void close() {
            goBack();
        }
    }

    public static View viewOf(ActivityNotesPresenter presenter) {
        return presenter.view;
    }
}
