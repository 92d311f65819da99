package app.android.ui.activity.presentation.widget.activity.cardio;

import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;

/** Carries an edited cardio activity to the widgets that show it. Static, shared by every instance. */
public class ActivityCardioDataBus extends RxLoader {

    public static final PublishSubject<ActivityInfo> activityInfoSubject = PublishSubject.create();

    public void publishActivityInfo(ActivityInfo activityInfo) {
        activityInfoSubject.onNext(activityInfo);
    }
}
