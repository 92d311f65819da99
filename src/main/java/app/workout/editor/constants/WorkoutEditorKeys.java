/*
 * Holds two process-wide Rx PublishSubjects: activityKey emits a bare Unit signal and planKey
 * emits a DayListItem; a subscriber receives only what is emitted after it subscribes.
 */
package app.workout.editor.constants;

import app.workout.editor.view.DayListItem;
import app.workout.model.RxLoader;
import kotlin.Unit;
import rx.subjects.PublishSubject;

/**
 * Rx subjects shared within the workout editor.
 */
public final class WorkoutEditorKeys extends RxLoader {
    public static final PublishSubject<Unit> activityKey = PublishSubject.create();
    public static final PublishSubject<DayListItem> planKey = PublishSubject.create();
}
