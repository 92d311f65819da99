/*
 * Parses a food plan response with LoganSquare and checks that its list is read from the singular
 * result key. It also checks that number fields map to float and boxed types, for example
 * pref_weight 70.5 and protein 150.0.
 */
package velrato.android.common.structure.domain.api.lorvatra.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.domain.api.lorvatra.jsonmodel.LorvaTraJsonModel;

@RunWith(RobolectricTestRunner.class)
public class LorvaTraApiResponseTest {

    @Test
    public void foodPlansAreReadFromTheSingularResultKey() throws Exception {
        String json = "{\"result\":[{\"id\":12,\"user_id\":7,\"diet_id\":\"balanced\",\"pref_weight\":70.5,"
                + "\"calories\":2100,\"protein\":150.0,\"fats\":60,\"daily_need\":2400,\"start_date\":1600000000,"
                + "\"workhours\":8,\"work_type\":2,\"timestamp_edit\":1600000100}]}";

        LorvaTraApiResponse response = LoganSquare.parse(json, LorvaTraApiResponse.class);

        assertEquals(1, response.getResults().size());
        LorvaTraJsonModel plan = response.getResults().get(0);
        assertEquals(12L, plan.id);
        assertEquals("balanced", plan.dietId);
        assertEquals(70.5f, plan.prefWeight, 0f);
        // protein arrives as 150.0 and reads back as 150; carbs does not appear in the input, so
        // its boxed field stays null.
        assertEquals(150, plan.protein.intValue());
        assertNull(plan.carbs);
        // start_date is kept as the seconds value it arrives with.
        assertEquals(1600000000L, plan.startDate);
        assertEquals(2, plan.workType);
    }
}
