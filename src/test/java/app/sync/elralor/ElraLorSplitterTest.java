/*
 * Checks that ElraLorSplitter.call sends the archived drafts of a download to the fetcher's
 * storeArchived and the rest to storeActive, in input order, and what the call yields. The fetcher
 * is replaced by an anonymous subclass that records each draft's sourceId instead of storing
 * anything, and a second test covers an empty download.
 */
package app.sync.elralor;

import static org.junit.Assert.assertEquals;

import app.elralor.db.ElraLorFetcher;
import app.workout.plan.WorkoutPlanDraft;

import h2.i;
import h2.s.e.l;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Downloaded plan definitions are stored in two groups, archived and active, and the two stores counted. */
@RunWith(RobolectricTestRunner.class)
public class ElraLorSplitterTest {

    /**
     * Only the id, the name "Plan <id>" and the archived flag vary; the first test expects
     * sourceId to carry the id given here.
     */
    private static WorkoutPlanDraft plan(long id, boolean archived) {
        return new WorkoutPlanDraft(id, null, "Plan " + id, null, 1L, "", "", null, 0L, null, 0, "",
                null, null, 1, true, 0, true, false, false, false, null, archived, false, null);
    }

    @Test
    public void storesArchivedAndActiveSeparately() {
        final List<Long> archived = new ArrayList<>();
        final List<Long> active = new ArrayList<>();
        ElraLorSplitter splitter = new ElraLorSplitter();
        // Both overrides hand plans.size() back, so each store reports how many drafts it
        // received.
        splitter.ownedPlanDefinitions = new ElraLorFetcher() {
            @Override
            public i<Integer> storeArchived(List<WorkoutPlanDraft> plans) {
                for (WorkoutPlanDraft p : plans) archived.add(p.sourceId);
                return new l<>(plans.size());
            }

            @Override
            public i<Integer> storeActive(List<WorkoutPlanDraft> plans) {
                for (WorkoutPlanDraft p : plans) active.add(p.sourceId);
                return new l<>(plans.size());
            }
        };

        // Of plans 1, 2 and 3 only plan 2 is archived, so the split expected below is [2] and [1,
        // 3].
        Object stores = splitter.call(Arrays.asList(plan(1, false), plan(2, true), plan(3, false)))
                .toBlocking().value();

        assertEquals(Arrays.asList(2L), archived);
        assertEquals(Arrays.asList(1L, 3L), active);
        assertEquals(2, stores);
    }

    @Test
    public void emptyDownloadStoresNothing() {
        // No fetcher is assigned here; an empty list is expected to yield null.
        ElraLorSplitter splitter = new ElraLorSplitter();
        assertEquals(null, splitter.call(new ArrayList<WorkoutPlanDraft>()).toBlocking().value());
    }
}
