/*
 * Rx function that turns one scanned activity JSON model into an exercise log entry once its
 * activity definition is known, delegating to mapToActivity on the zip function's component.
 */
package app.qrcode.scanner.json;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinition;

import velrato.android.virtuagym.structure.presentation.screen.scanner.model.QrCodeContentActivityJsonModel;

import kotlin.jvm.internal.Ref;

import rx.functions.Func1;

public final class MapActivityJsonFunc<T, R> implements Func1<ActivityDefinition, ExerciseLogEntry> {
    public final QrCodeContentActivityJsonModel $this_run;
    public final ActivitiesZipFunction this$0;
    /**
     * Shared mutable holder, so the order used is the value held when call runs, not when this was
     * built.
     */
    public final Ref.IntRef $order;

    public MapActivityJsonFunc(QrCodeContentActivityJsonModel qrCodeContentActivityJsonModel, ActivitiesZipFunction activitiesZipFunction, Ref.IntRef orderRef) {
        this.$this_run = qrCodeContentActivityJsonModel;
        this.this$0 = activitiesZipFunction;
        this.$order = orderRef;
    }

    @Override
    public final ExerciseLogEntry call(ActivityDefinition activityDefinition) {
        // A null definition yields null instead of an entry.
        if (activityDefinition != null) {
            return this.this$0.component.mapToActivity(this.$this_run, activityDefinition, this.$order.element);
        }
        return null;
    }
}
