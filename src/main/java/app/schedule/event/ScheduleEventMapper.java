/*
 * Turns server schedule event models into ScheduleEvent objects, attaching to each the
 * ActivityDefinition whose local id equals the model's activity id. All activity ids are collected
 * first and fetched in one repository call. The returned Single then maps the loaded definitions
 * back onto the models in input order. activityDefinitionRepository must be assigned before
 * mapJsonModels is called with a non-empty list.
 */
package app.schedule.event;

import velrato.android.virtuagym.structure.domain.model.schedule.ScheduleEventJsonModel;

import app.activitydefinition.ActivityDefinition;
import app.db.activitydefinition.ActivityDefQuery;
import app.fitness.units.Timestamp;
import app.ui.dialog.setting.CollectionUtils;
import app.workout.model.DatabaseConverter;

import rx.Single;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.crashlytics.android.Crashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleEventMapper extends DatabaseConverter {

    /**
     * An unset value makes a non-empty mapJsonModels call throw
     * UninitializedPropertyAccessException.
     */
    public ActivityDefQuery activityDefinitionRepository;

    public final Single<List<ScheduleEvent>> mapJsonModels(List<ScheduleEventJsonModel> jsonModels) {
        if (jsonModels == null) {
            Intrinsics.checkNotNullParameter(null, "jsonModels");
            throw null;
        }
        // An empty list gives a Single that emits an empty list at once, without querying the
        // repository.
        if (jsonModels.isEmpty()) {
            ArrayList emptyEvents = new ArrayList();
            Single single = Single.just(emptyEvents);
            return single;
        }
        ArrayList<Integer> activityIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(jsonModels, 10));
        Iterator<ScheduleEventJsonModel> iterator = jsonModels.iterator();
        while (iterator.hasNext()) {
            activityIds.add(iterator.next().getActivityId());
        }
        ActivityDefQuery activityDefinitionRepository = this.activityDefinitionRepository;
        if (activityDefinitionRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityDefinitionRepository");
            throw null;
        }
        // The mapping function runs when the repository's Single emits, so it reads jsonModels at
        // that time rather than at call time.
        Single result = activityDefinitionRepository.getActivityDefsByIds(activityIds).map(new Func1() {
            public Object call(Object activityDefinitions) {
                return this.call((List) activityDefinitions);
            }

            public final List<ScheduleEvent> call(List<ActivityDefinition> activityDefinitions) {
                List scheduleEvents = new ArrayList();

                // Each model scans the whole definition list, so the cost grows with models times
                // definitions. With duplicate ids, the first matching definition is used.
                for (ScheduleEventJsonModel scheduleEventJsonModel : jsonModels) {
                    Intrinsics.checkExpressionValueIsNotNull(activityDefinitions, "activityDefinitions");
                    Iterator definitionIterator = activityDefinitions.iterator();
                    Object match;
                    ActivityDefinition it;
                    // The loop exits with match set to the first definition whose localId, cast to
                    // int, equals the activity id, or to null when the iterator runs out.
                    do {
                        if (!definitionIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = definitionIterator.next();
                        it = (ActivityDefinition) match;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");

                    } while ((int) it.localId != scheduleEventJsonModel.getActivityId());

                    ActivityDefinition activityDefinition = (ActivityDefinition) match;
                    // A missing definition is only logged. The event is still built, with a null
                    // activityDefinition and so a null activity name, description and tag.
                    if (activityDefinition == null) {
                        Crashlytics.log("Activity definition not found for eventId: " + scheduleEventJsonModel.getEventId());
                    }

                    // Server seconds become Timestamps through fromSeconds, and integer flags
                    // compared with 1 become booleans. Arguments are matched to the constructor by
                    // position only, so any change here must follow its parameter list. A null
                    // event id or instructor list from a model throws in the constructor, and the
                    // exception fails the returned Single.
                    ScheduleEvent scheduleEvent = new ScheduleEvent(activityDefinition, scheduleEventJsonModel.getEventId(), scheduleEventJsonModel.getAttendees(), Timestamp.fromSeconds((long) scheduleEventJsonModel.getBookableFromTimestamp()), scheduleEventJsonModel.getBookableBeforeDuration(), scheduleEventJsonModel.getClassLocation(), scheduleEventJsonModel.getDescription(), scheduleEventJsonModel.getEnoughCredits(), Timestamp.fromSeconds(scheduleEventJsonModel.getEventStart()), Timestamp.fromSeconds(scheduleEventJsonModel.getEventEnd()), scheduleEventJsonModel.getHideParticipantsAmount() == 1, scheduleEventJsonModel.getFull(), scheduleEventJsonModel.getHasInstructorPic(), scheduleEventJsonModel.getMaxAttendees(), scheduleEventJsonModel.getOnlyManagersBookMembers() == 1, scheduleEventJsonModel.getServiceCost(), scheduleEventJsonModel.getServiceName(), scheduleEventJsonModel.getTooLate(), scheduleEventJsonModel.getJoined() == 1, scheduleEventJsonModel.getCanJoinWaitingList(), scheduleEventJsonModel.getJoinable() == 1, Boolean.valueOf(scheduleEventJsonModel.getDeleted() == 1), Boolean.valueOf(scheduleEventJsonModel.getHideFromClientView() == 1), Timestamp.fromSeconds(scheduleEventJsonModel.getCancelBeforeDuration()), scheduleEventJsonModel.getCancelTimeMsg(), scheduleEventJsonModel.getRefundable(), scheduleEventJsonModel.getScheduleId(), scheduleEventJsonModel.getInstructors());

                    scheduleEvents.add(scheduleEvent);
                }

                return scheduleEvents;
            }
        });
        return result;
    }

}
