package app.workout.editor.constants;

import app.workout.editor.view.DayListItem;
import app.workout.model.RxLoader;
import kotlin.Unit;

/**
 * Rx subjects shared within the workout editor.
 */
public final class WorkoutEditorKeys extends RxLoader {
    /**
     * Both keys start empty; nothing is emitted until a value is pushed.
     */
    public static final h2.x.a<Unit> activityKey = h2.x.a.c();
    public static final h2.x.a<DayListItem> planKey = h2.x.a.c();
}
