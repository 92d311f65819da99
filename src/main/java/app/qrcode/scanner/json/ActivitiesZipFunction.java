/*
 * Turns a starting index into one combined Single that loads the activities listed in a QR code.
 * Each model with an activity definition id is looked up in the interactor's repository and mapped
 * by MapActivityJsonFunc. Each model without one gets a Single of null, so the list keeps one
 * entry per model in the models' order. A counter that starts at the index is handed to every
 * mapping function and goes up only for models with an id. ZipActivitiesAction then wraps the
 * whole list into the Single that is returned.
 */
package app.qrcode.scanner.json;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.load.ZipActivitiesAction;
import app.db.activitydefinition.ActivityDefinitionRepository;
import app.ui.dialog.setting.CollectionUtils;
import velrato.android.virtuagym.structure.presentation.screen.scanner.model.QrCodeContentActivityJsonModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import rx.Single;

import java.util.ArrayList;
import java.util.List;

public final class ActivitiesZipFunction extends Lambda implements Function1 {
    public final JsonQrContentInteractor component;
    public final List models;

    public ActivitiesZipFunction(JsonQrContentInteractor component, List models) {
        super(1);
        this.component = component;
        this.models = models;
    }

    @Override
    public Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        // The counter lives in a shared Ref object, so every MapActivityJsonFunc holds the same
        // instance instead of its own copy of the number.
        Ref.IntRef position = new Ref.IntRef();
        position.element = intValue;

        Iterable models = this.models;
        ArrayList<Single<ExerciseLogEntry>> singles = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(models, 10));
        for (QrCodeContentActivityJsonModel jsonObject : (Iterable<QrCodeContentActivityJsonModel>) models) {
            Single transform = Single.just(null);
            Intrinsics.checkExpressionValueIsNotNull(transform, "Single.just(null)");
            Long activityDefinitionId = jsonObject.getActivityDefinitionId();
            // Only entries that reference an activity definition are loaded and advance the position
            if (activityDefinitionId != null) {
                ActivityDefinitionRepository repository = component.activityDefinitionRepository;
                // If the repository was never set, Kotlin throws
                // UninitializedPropertyAccessException here, and no Single is built for any model.
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityDefinitionRepository");
                    throw null;
                }
                transform = repository.getActivityDefById(activityDefinitionId.longValue()).map(new MapActivityJsonFunc(jsonObject, this, position));
                Intrinsics.checkExpressionValueIsNotNull(transform, "activityDefinitionReposi\u2026                       })");

                // Example: with index 3 and models whose ids are 5, none and 7, the counter goes
                // 3, 4, 4, 5, and the list still holds three Singles.
                position.element++;
            }
            singles.add(transform);
        }

        ZipActivitiesAction zipActivitiesAction = new ZipActivitiesAction(singles);
        Single single = Single.create(zipActivitiesAction);
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create(ZipActivitiesAction(singles))");
        return single;
    }
}
