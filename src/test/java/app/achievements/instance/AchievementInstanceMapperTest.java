/*
 * Checks one achievement instance on its way from the server JSON model, through
 * AchievementInstanceMapper, into a database row, and which columns that row carries.
 */
package app.achievements.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import app.fitness.units.Timestamp;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

@RunWith(RobolectricTestRunner.class)
public class AchievementInstanceMapperTest {

    @Test
    public void serverInstanceBecomesRowWithoutClearingViewed() {
        AchievementInstanceJsonModel json = new AchievementInstanceJsonModel();
        json.achId = 4;
        json.progress = 80;
        // deleted arrives as the int 1 and is read as true.
        json.deleted = 1;
        // The server time is in seconds, so 1500 becomes 1,500,000 ms both in the converted
        // instance and in the row.
        json.timestampAchieved = 1500;
        AchievementInstanceMapper mapper = new AchievementInstanceMapper();

        AchievementInstance instance = mapper.convertAll(Collections.singletonList(json)).get(0);
        assertEquals(1500000L, instance.timestampAchieved.getMillis());
        assertTrue(instance.deleted);
        assertFalse(instance.viewed);

        ContentValues row = mapper.toContentValues(instance);
        assertEquals(80, row.getAsInteger("progress").intValue());
        assertEquals(1500000L, row.getAsLong("timestamp_achieved").longValue());
        // an instance not viewed leaves a stored viewed flag alone
        assertFalse(row.containsKey("viewed"));
        // As the counter-case, the same instance with viewed set to true does write the column.
        assertTrue(mapper.toContentValues(new AchievementInstance(4, 80, false, Timestamp.fromMillis(0), true)).containsKey("viewed"));
    }
}
