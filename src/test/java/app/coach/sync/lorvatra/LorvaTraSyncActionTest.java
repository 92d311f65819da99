package app.coach.sync.lorvatra;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.elritec.ElriTec;
import app.fitness.units.Timestamp;
import rx.SingleSubscriber;

@RunWith(RobolectricTestRunner.class)
public class LorvaTraSyncActionTest {

    /** A selected client the coach has not linked to a user has no food plans to fetch. */
    @Test
    public void aClientWithoutUserCompletesTheFoodPlanSyncWithNothingDownloaded() {
        List<Object> results = new ArrayList<>();
        SingleSubscriber<Object> subscriber = new SingleSubscriber<Object>() {
            @Override public void onSuccess(Object value) { results.add(value); }
            @Override public void onError(Throwable error) { throw new AssertionError(error); }
        };
        // The task has no download task: touching it would throw.
        LorvaTraSyncAction<Object> action = new LorvaTraSyncAction<>(new LorvaTraSyncTask(), subscriber);
        action.call(new ElriTec(1L, 42L, null, 3, 180f, 80f, null, "Ann", "Lee", null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null, null, false, false, Timestamp.fromSeconds(1)));
        action.call(null);

        assertEquals("[0, 0]", results.toString());
    }
}
