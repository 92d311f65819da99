/*
 * Runs the Moshi adapters for the habit API classes on sample JSON: a full habit read and written
 * back, the guid results, and a habits page. Unknown keys such as extra are skipped. A missing
 * required property, or a null in a non-null one, throws JsonDataException naming the property and
 * its JSON path.
 */
package velrato.android.habits.domain.api.habit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class HabitJsonModelJsonAdapterTest {
    /**
     * JUnit creates a new test instance for each method, so each test gets its own Moshi.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    @Test
    public void readsHabitAndWritesItBack() throws Exception {
        String json = "{\"guid\":\"g-1\",\"habit_type\":\"water\",\"preferred_days\":\"1,3,5\",\"user_id\":42,"
                + "\"daily_goal\":2.5,\"enabled\":true,\"reminder_enabled\":false,\"extra\":[1],"
                + "\"timestamp_start\":100,\"timestamp_edit\":200}";
        HabitJsonModel habit = moshi.adapter(HabitJsonModel.class).fromJson(json);
        // The constructor follows the JSON's order: guid, type, days, user id, goal, the two
        // flags, then the start and edit times; the extra array has no place in it.
        assertEquals(new HabitJsonModel("g-1", "water", "1,3,5", 42, 2.5f, true, false, 100, 200), habit);
        // Writing the habit out and reading it again must yield an equal object.
        assertEquals(habit, moshi.adapter(HabitJsonModel.class).fromJson(moshi.adapter(HabitJsonModel.class).toJson(habit)));
        assertEquals("g-7", moshi.adapter(HabitGuidResult.class).fromJson("{\"guid\":\"g-7\"}").getGuid());
    }

    @Test
    public void postedHabitAnswersWithItsGuidAndNeedsIt() throws Exception {
        assertEquals("g-9", moshi.adapter(HabitPostResult.class).fromJson("{\"data\":{\"guid\":\"g-9\"},\"extra\":1}").getData().getGuid());
        try {
            moshi.adapter(HabitPostResult.class).fromJson("{}");
            fail();
        } catch (JsonDataException e) {
            // $ is the root object, where data was expected.
            assertEquals("Required property 'data' missing at $", e.getMessage());
        }
    }

    @Test
    public void habitsPageWithoutDataHoldsNoHabitsButNeedsItsMeta() throws Exception {
        HabitsGetResult page = moshi.adapter(HabitsGetResult.class).fromJson(
                "{\"timestamp\":5,\"meta\":{\"total_results\":0,\"page\":1,\"per_page\":20}}");
        // With no data key, the list comes back empty rather than null.
        assertTrue(page.getData().isEmpty());
        assertEquals(20, page.getMeta().getPer_page());
        try {
            moshi.adapter(HabitsGetResult.class).fromJson("{\"timestamp\":5,\"data\":[]}");
            fail();
        } catch (JsonDataException e) {
            assertEquals("Required property 'meta' missing at $", e.getMessage());
        }
    }

    @Test
    public void missingPropertyNamesTheFirstOneAndThePath() throws Exception {
        try {
            moshi.adapter(HabitJsonModel.class).fromJson("{\"guid\":\"g\",\"habit_type\":\"t\",\"preferred_days\":\"\",\"user_id\":1}");
            fail();
        } catch (JsonDataException e) {
            // The flags and both timestamps are missing as well, yet only daily_goal is named.
            assertEquals("Required property 'daily_goal' missing at $", e.getMessage());
        }
        try {
            moshi.adapter(HabitGuidResult.class).fromJson("{\"guid\":null}");
            fail();
        } catch (JsonDataException e) {
            // Only the start is fixed; the message may go on past the path.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Non-null value 'guid' was null at $.guid"));
        }
    }
}
