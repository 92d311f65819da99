/*
 * Round-trips a RankedUser through LoganSquare. Three fields are set and the boolean is checked
 * under the snake_case key in_progress. The JSON is then parsed back and each value compared.
 */
package velrato.android.virtuagym.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

public class RankedUserMapperTest {

    @Test
    public void rankedUserWrittenAndReadBack() throws Exception {
        RankedUser user = new RankedUser();
        user.userId = 7;
        user.ranking = 3;
        user.inProgress = true;

        String json = LoganSquare.serialize(user);
        // The JSON is the assertion message, so a failure shows what was written.
        assertTrue(json, json.contains("\"in_progress\":true"));

        RankedUser parsed = LoganSquare.parse(json, RankedUser.class);
        assertEquals(7, parsed.userId);
        assertEquals(3, parsed.ranking);
        assertTrue(parsed.inProgress);
    }
}
