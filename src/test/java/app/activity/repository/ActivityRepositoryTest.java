package app.activity.repository;

import static org.junit.Assert.assertEquals;

import app.activity.api.ActivityApi;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.request.ActivitySyncPageRequest;
import app.db.query.TestAppDatabase;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.timestamp.result.TimestampResult;

import h2.i;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activity sync downloads page after page until a page comes back short. */
@RunWith(RobolectricTestRunner.class)
public class ActivityRepositoryTest {
    /**
     * Records the page numbers in the order the repository asked for them.
     */
    private final List<Integer> pagesAsked = new ArrayList<>();

    @Before
    public void setUp() {
        TestAppDatabase.install();
    }

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    /** Answers a page of the server's 150 activities. */
    private TimestampResult page(ActivitySyncPageRequest request) {
        // Page numbers start at 1, so `from` is the number of activities on the earlier pages.
        pagesAsked.add(request.page);
        int from = (request.page - 1) * request.maxResults;
        // The last page is cut at 150. For example, with 100 results per page, page 2 gives from
        // 100 and to 150, so ids 101 to 150 are returned: a short page that ends the paging.
        int to = Math.min(150, from + request.maxResults);
        StringBuilder json = new StringBuilder("{\"result\":[");
        for (int id = from + 1; id <= to; id++) {
            // A comma is added before every object except the first, so that the array stays valid
            // JSON.
            json.append(id > from + 1 ? "," : "").append("{\"act_inst_id\":").append(id)
                    .append(",\"act_id\":5,\"kcal\":10,\"reps\":[10],\"rest_sets\":[30],\"weights\":[20]}");
        }
        TimestampResult result = new TimestampResult(200, "OK", null, null, null);
        // The body goes into responseText, which is where the repository parses it from.
        result.responseText = json.append("]}").toString();
        return result;
    }

    @Test
    public void fetchesEveryPage() {
        ActivityRepository repository = new ActivityRepository();
        repository.activityApi = new ActivityApi();
        repository.activityStore = new ActivityInstanceMapper();
        repository.activityStore.speedUnit = SpeedUnit.values()[0];
        repository.activityStore.distanceUnit = DistanceUnit.values()[0];
        repository.activityStore.weightUnit = WeightUnit.KG;
        // Replaces the network loader, so every request is answered by page() and recorded.
        repository.source = new PagingLoader() {
            @Override
            public i<TimestampResult> load(BaseRequest request) {
                return new h2.s.e.l<>(page((ActivitySyncPageRequest) request));
            }
        };

        // Blocks until the whole chain of page loads has finished and the entries are mapped.
        List<ExerciseLogEntry> entries = repository.fetchAllActivities().toBlocking().value();

        assertEquals(150, entries.size());
        // Exactly two requests show that the repository stopped at the first page that held fewer
        // than maxResults activities.
        assertEquals(Arrays.asList(1, 2), pagesAsked);
    }
}
