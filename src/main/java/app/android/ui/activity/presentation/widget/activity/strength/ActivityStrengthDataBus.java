package app.android.ui.activity.presentation.widget.activity.strength;

import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;

/** Carries an edited strength activity to the widgets that show it. Static, shared by every instance. */
public class ActivityStrengthDataBus extends RxLoader {

    public static final PublishSubject<ActivityInfo> activityInfoSubject = PublishSubject.create();

    public void publishCardio(ActivityInfo activityInfo) {
        activityInfoSubject.onNext(activityInfo);
    }
}
