/*
 * Builds a paged query for activity definitions from the search text, muscle group, equipment keys
 * and cardio-only flag. It returns an observable that runs the query and maps the cursor into a
 * list of ActivityDefinitionItem through the injected mapper. A null equipment set, or a mapper
 * that was never assigned, ends in an exception instead of an observable.
 */
package app.activity.browser.model;

import androidx.annotation.IntRange;

import app.db.query.CursorToListMapper;
import app.db.query.task.RawQueryTask;
import activity.query.ActivityQueryBuilder;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityDefinitionRepository {

    public ActivityDefinitionCursorMapper mapper;

    public final h2.i<List<ActivityDefinitionItem>> queryActivityDefinitions(String searchQuery, String muscleGroupKey, Set<String> equipmentKeysToFilter, boolean shouldOnlyShowCardio, @IntRange(from = 1) int page) {

        String query;
        if (equipmentKeysToFilter == null) {
            // With a null set the Kotlin intrinsic throws NullPointerException, so the throw null
            // after it is never reached.
            Intrinsics.checkNotNullParameter(null, "equipmentKeysToFilter");
            throw null;
        }

        ActivityQueryBuilder queryBuilder = new ActivityQueryBuilder(ActivityQueryBuilder.ResultType.ACTIVITY_DEFINITION);
        queryBuilder.equipmentKeys = equipmentKeysToFilter;
        queryBuilder.muscleGroupKey = muscleGroupKey;
        queryBuilder.searchQuery = searchQuery;
        queryBuilder.onlyCardio = shouldOnlyShowCardio;
        queryBuilder.includeUserUsageInOrder = true;
        // Pages hold 50 items, and the annotation requires page to be at least 1.
        queryBuilder.paginate(page, 50);
        query = queryBuilder.build();

        h2.i queryTask = new RawQueryTask(query).toObservable();
        ActivityDefinitionCursorMapper mapper = this.mapper;
        if (mapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapper");
            throw null;
        }
        // The query observable is transformed so that each cursor it emits becomes a list of items
        // built row by row by the mapper.
        h2.i offlineObservable = queryTask.b(new CursorToListMapper(mapper));
        Intrinsics.checkNotNull(offlineObservable, "RawDatabaseOperation(que…EntitiesFunction(mapper))");
        return offlineObservable;
    }
}
