/*
 * Parses a plan definition response with LoganSquare and checks the nested per-day activity lists.
 * It then serializes the plan and parses it back, to check that the day names and the nested lists
 * survive the round trip.
 */
package velrato.android.common.structure.domain.api.elralor.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

import velrato.android.common.structure.domain.api.elralor.jsonmodel.ElraLorJsonModel;

public class ElraLorApiResponseMapperTest {

    @Test
    public void planDefinitionsKeepTheirActivitiesPerDay() throws Exception {
        // act_days holds one activity list per day: day one has one activity with reps [10, 8],
        // and day two has two activities.
        String json = "{\"result\":[{\"id\":31,\"name\":\"Full body\",\"days_per_week\":2,\"repeat_nr\":4,\"club_id\":null,"
                + "\"day_names\":[\"Mon\",\"Thu\"],\"act_days\":[[{\"act_id\":5,\"act_inst_id\":51,\"reps\":[10,8]}],"
                + "[{\"act_id\":6},{\"act_id\":7}]]}]}";
        ElraLorApiResponse response = LoganSquare.parse(json, ElraLorApiResponse.class);

        ElraLorJsonModel plan = response.getResults().get(0);
        assertEquals(31L, plan.id);
        assertEquals(4, plan.repeatNr);
        // club_id null stays null in the boxed field.
        assertNull(plan.clubId);
        assertEquals(2, plan.actDays.size());
        assertEquals(51L, plan.actDays.get(0).get(0).actInstId);
        assertEquals(Integer.valueOf(8), plan.actDays.get(0).get(0).reps.get(1));
        assertEquals(7, plan.actDays.get(1).get(1).actId);

        // The round trip goes through serialize and then parse, so both directions of the nested
        // list mapping are exercised.
        ElraLorJsonModel again = LoganSquare.parse(LoganSquare.serialize(plan), ElraLorJsonModel.class);
        assertEquals("Thu", again.dayNames.get(1));
        assertEquals(2, again.actDays.get(1).size());
    }
}
