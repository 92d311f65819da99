package velrato.android.ui.activity.presentation.screen.activity.notes.presenter;

import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import velrato.android.common.structure.interactor.activityinfo.ActivityInfoInteractor;

/** An activity's notes screen: the workout note and the personal note, each opened for editing. */
public class ActivityNotesPresenter {

    public ActivityInfoInteractor activityInfoInteractor;

    public View view;

    public final h2.y.b subscriptions = new h2.y.b();

    /** 1 edits the personal note, 2 the workout note. */
    public void onNoteCardClicked(int requestCode) {
        view.goToEditNoteScreen(requestCode);
    }

    public interface View {

        ActivityInfo getActivityInfo();

        boolean autoSaveEnabled();

        void goToEditNoteScreen(int requestCode);

        void goBack();
    }
}
