/*
 * Produces workout plan drafts: createDraft starts a blank one titled with the new_workout string,
 * and copyDraft clones an existing draft's content under a new owner. observeDraft looks up a
 * stored draft by its sourceId and hands it, with the next order value for user workouts, to
 * DraftCreator. DraftCreator picks createDraft for a missing draft and copyDraft otherwise. Both
 * builders give the result no ids, a fresh timestamp, no club, and isDirty, isLocked and isFree
 * all true.
 */
package app.workout.plan;

import androidx.annotation.NonNull;

import rx.functions.Func2;

import velrato.android.common.structure.domain.model.elralor.Difficulty;

import app.fitness.units.Timestamp;
import app.goal.Goal;
import app.goal.PlanDataSource;
import app.elralor.db.ElraLorRepository;
import app.resources2.StringResources;
import app.util.resources.ResourceRetriever;
import app.util.resources.ResourceRetrieverImpl;
import h2.i;

public class PlanDraftRepository
{
    public PlanDataSource dataSource;
    public ElraLorRepository api;
    public ResourceRetriever stringProvider;

    /**
     * Being static, it takes the repository explicitly. stringProvider must be a
     * ResourceRetrieverImpl or the cast throws ClassCastException, and a null ownerId throws on
     * unboxing into the long owner field.
     */
    public static WorkoutPlanDraft createDraft(PlanDraftRepository creator, Integer ownerId, Goal goal)
    {
        String title = ((ResourceRetrieverImpl) creator.stringProvider).getString(StringResources.new_workout);
        Timestamp lastModified = Timestamp.now();
        // Positional defaults: no description, subtitle or muscles (subtitle becomes ""),
        // difficulty NOVICE, start time 0, order 0, level 1, unpublished, rating 1, not featured,
        // not hidden, not archived, and empty tags, equipment and sections.
        WorkoutPlanDraft draft =
                new WorkoutPlanDraft(null,
                                     null,
                                     title,
                                     lastModified,
                                     ownerId,
                                     null,
                                     null,
                                     Difficulty.NOVICE,
                                     0,
                                     goal,
                                     0,
                                     null,
                                     null,
                                     null,
                                     1,
                                     false,
                                     1,
                                     true,
                                     false,
                                     true,
                                     false,
                                     null,
                                     false,
                                     true,
                                     null);
        return draft;

    }

    public final WorkoutPlanDraft copyDraft(WorkoutPlanDraft original, Integer ownerId)
    {
        Timestamp lastModified = Timestamp.now();
        // The new draft shares the original's tags and equipment list objects, because the
        // constructor keeps non-null lists as given, so editing one draft's lists changes the
        // other's. Sections are passed as null and start empty.
        WorkoutPlanDraft draft =
                new WorkoutPlanDraft(null,
                                     null,
                                     original.title,
                                     lastModified,
                                     ownerId,
                                     original.description,
                                     original.subtitle,
                                     original.difficulty,
                                     original.startTime,
                                     original.category,
                                     original.order,
                                     original.muscles,
                                     original.tags,
                                     original.equipment,
                                     original.level,
                                     original.isPublished,
                                     original.rating,
                                     true,
                                     false,
                                     true,
                                     false,
                                     null,
                                     false,
                                     true,
                                     null);
        return draft;
    }

    @NonNull
    public
    i<WorkoutPlanDraft> observeDraft(WorkoutPlanDraft draft)
    {
        Long sourceId = draft.sourceId;
        String draftTitle = draft.title;
        // Results of findByLocalId are cast to WorkoutPlanDraft, so any other type there throws
        // ClassCastException.
        i<WorkoutPlanDraft> local = new i<>(this.api.findByLocalId(sourceId).map(WorkoutPlanDraft.class::cast)::subscribe);
        i<Integer> nextOrder = new i<>(this.api.findNextOrderForUserWorkouts()::subscribe);
        DraftCreator draftCreator = new DraftCreator();
        i<WorkoutPlanDraft> combined = i.a(local, nextOrder, draftCreator);
        return combined;
    }

    public
    class DraftCreator implements Func2<WorkoutPlanDraft, Integer, WorkoutPlanDraft>
    {
        @Override
        public
        WorkoutPlanDraft call(WorkoutPlanDraft existing, Integer ownerId)
        {
            // A missing draft yields a new draft with no goal. Only non-null drafts reach
            // copyDraft.
            return existing == null
                   ? createDraft(PlanDraftRepository.this, ownerId, null)
                   : copyDraft(existing, ownerId);

        }
    }
}
