/*
 * Checks that coach-side sync requests for a client carry that client's ids and the client's own
 * sync point. Sync points are written into ActivityKeys before the requests are built, and the
 * requests read them when forming their paths.
 */
package app.coach.request;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;
import app.elritec.ElriTec;
import app.fitness.units.Timestamp;
import app.sync.coach.activity.ActivityKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoachClientSyncRequestTest {

    @Test
    public void clientRequestsActAsTheClientFromItsOwnSyncPoint() {
        ElriTec client = new ElriTec(1L, 42L, 7L, 3, 180f, 80f, null, "Ann", "Lee", null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                false, false, Timestamp.fromSeconds(1));
        // Stores the plan-instance sync point under member 42, the client's second id.
        // BribeRioRequest turns it into sync_from 500, the timestamp in seconds.
        ActivityKeys.putValue(ActivityKeys.memberKey(SyncDataType.PLAN_INSTANCE, 42L), Timestamp.fromSeconds(500));
        ActivityKeys.putValue(ActivityKeys.memberKey(SyncDataType.BODY_METRIC, 43L), Timestamp.fromSeconds(900));

        Uri plans = Uri.parse(new BribeRioRequest(client).getPath());
        assertEquals("plan/instance", plans.getPath());
        assertEquals("500", plans.getQueryParameter("sync_from"));
        // act_as_user 7 and act_as_club 3 come from the client's third and fourth constructor
        // values.
        assertEquals("7", plans.getQueryParameter("act_as_user"));
        assertEquals("3", plans.getQueryParameter("act_as_club"));
        // Another member's sync point is not used: this client has no body metric sync yet.
        assertEquals("0", Uri.parse(new SyveVioRequest(client).getPath()).getQueryParameter("sync_from"));
    }
}
