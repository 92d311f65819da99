/*
 * Parses a definitions response with LoganSquare and checks that the top-level timestamp comes
 * back unchanged as seconds, that both entries of result are kept, and that the first entry's
 * club_id and addable are mapped.
 */
package velrato.android.common.structure.domain.api.activitydefinition.response;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityDefinitionApiResponseTest {

    @Test
    public void definitionsFileGivesItsListAndSyncTimeInSeconds() throws Exception {
        String json = "{\"timestamp\":1600000000,\"result\":[{\"club_id\":5,\"addable\":1},{\"addable\":0}]}";

        ActivityDefinitionApiResponse response = LoganSquare.parse(json, ActivityDefinitionApiResponse.class);

        assertEquals(1600000000L, response.getTimestamp());
        // The second entry has no club_id and is still kept in the list.
        assertEquals(2, response.getResults().size());
        assertEquals(5L, (long) response.getResults().get(0).clubId);
        assertEquals(1, response.getResults().get(0).addable);
    }
}
