/*
 * Sends single-activity requests through the inherited source and pages through every activity.
 * Uploads turn an ExerciseLogEntry into an ActivityPayload with activityStore first. The pager
 * fetches each page with fetchActivityPage, then parses the result with activityApi and maps it
 * with activityStore. Both public fields must be set before uploads run or the pager's items are
 * loaded.
 */
package app.activity.repository;

import app.activity.api.ActivityApi;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.request.ActivityBodyRequest;
import app.activity.request.ActivityByIdRequest;
import app.activity.request.ActivitySyncPageRequest;
import app.activity.request.ActivityUnitsRequest;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.paging.json.EntityMapper;
import app.paging.list.ListLoader;
import app.timestamp.result.TimestampResult;

import h2.i;
import h2.s.e.l;

import java.util.List;

public class ActivityRepository extends BarcodeRepository {

    public ActivityApi activityApi;
    public ActivityInstanceMapper activityStore;

    /**
     * Sends an ActivityByIdRequest, which is a DeleteRequest addressed by the entry's remote id.
     */
    public i<TimestampResult> fetchResult(ExerciseLogEntry activity) {
        ActivityByIdRequest request = new ActivityByIdRequest(activity);
        return source.fetchResult(request);
    }

    public i<TimestampResult> submitActivityBody(ExerciseLogEntry activity) {
        ActivityBodyRequest request = new ActivityBodyRequest(activityStore.toDomainModel(activity));
        return source.fetchResult(request);
    }

    /**
     * Unlike submitActivityBody, this targets the activity's instance id and adds the user's
     * distance and weight units to the URL.
     */
    public i<TimestampResult> submitActivityWithUnits(ExerciseLogEntry activity) {
        ActivityUnitsRequest request = new ActivityUnitsRequest(activityStore.toDomainModel(activity));
        return source.fetchResult(request);
    }

    public i<TimestampResult> fetchActivityPage(int page, int pageSize) {
        ActivitySyncPageRequest request = new ActivitySyncPageRequest(page, pageSize);
        return source.fetchResult(request);
    }

    public i<List<ExerciseLogEntry>> fetchAllActivities() {
        ActivityPager pager = new ActivityPager();
        return new i<>(pager);
    }

    /**
     * It is an inner class, so it reads activityApi and activityStore from the repository when
     * items load, not when the pager is created.
     */
    public class ActivityPager extends ListLoader<ExerciseLogEntry> {

        public ActivityPager() {
            super(100);
        }

        @Override
        public i<List<ExerciseLogEntry>> getItems(TimestampResult result) {
            // The raw result is parsed with activityApi before activityStore maps the parsed
            // entries into ExerciseLogEntry objects.
            return new l<>(result)
                .b(new ParserAction(activityApi))
                .b(new EntityMapper(activityStore));
        }

        @Override
        public i<TimestampResult> createRequest(int page, int pageSize) {
            return fetchActivityPage(page, pageSize);
        }
    }
}
