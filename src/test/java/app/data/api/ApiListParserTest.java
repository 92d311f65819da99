/*
 * Checks three response parsers, one each for club events, club goals and achievement definitions.
 * Each parser's parseList reads the objects under the body's "result" array into JSON models. The
 * body() helper wraps a JSON string in a TimestampResult, so the parsers get only response text to
 * work from. The last test also shows that a truncated body yields an empty list.
 */
package app.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.achievement.response2.AchievementDefinitionResponseConverter;
import app.ixbedor.response.IxbeDorApiRequest;
import app.syraria.response.ClubGoalResponseType;
import app.timestamp.result.TimestampResult;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;
import velrato.android.common.structure.domain.api.clubgoal.ClubGoalJsonModel;
import velrato.android.virtuagym.structure.domain.api.ixbedor.jsonmodel.IxbeDorJsonModel;

@RunWith(RobolectricTestRunner.class)
public class ApiListParserTest {

    /**
     * Builds a result with status 200 "OK" and null for every other constructor argument, then
     * sets responseText after construction. The parsers are given nothing but that text.
     */
    private static TimestampResult body(String json) {
        TimestampResult result = new TimestampResult(200, "OK", null, null, null);
        result.responseText = json;
        return result;
    }

    @Test
    public void clubEventsAreParsedFromResult() {
        // The body also carries a top-level "timestamp" and a nested "extra" object that the model
        // does not use. The assertions show that neither stops the event from being read.
        List<IxbeDorJsonModel> events = new IxbeDorApiRequest().parseList(body(
                "{\"timestamp\":99,\"result\":[{\"event_id\":\"e1\",\"club_id\":5,\"user_id\":9,"
                        + "\"activity_definition_id\":77,\"start\":1500,\"end\":4500,\"deleted\":1,"
                        + "\"timestamp_edit\":123456,\"extra\":{\"x\":[1]}}]}"));
        assertEquals(1, events.size());
        IxbeDorJsonModel event = events.get(0);
        assertEquals("e1", event.getEventId());
        assertEquals(77, event.getActivityDefinitionId());
        // end is read as the raw number 4500. The start value 1500 is in the body but not
        // asserted.
        assertEquals(4500, event.getEnd());
        assertEquals(1, event.getDeleted());
        assertEquals(123456, event.getTimestamp_edit());
    }

    @Test
    public void clubGoalsAreParsedFromResult() {
        List<ClubGoalJsonModel> goals = new ClubGoalResponseType().parseList(body(
                "{\"result\":[{\"goal_id\":3,\"technical_value\":\"lose_weight\",\"enabled\":true,"
                        + "\"name\":\"Lose weight\",\"order\":2}]}"));
        assertEquals(1, goals.size());
        assertEquals(3, goals.get(0).getGoalId());
        assertEquals("lose_weight", goals.get(0).getTechnicalValue());
        // enabled is a JSON boolean here, while the other fields are numbers and strings.
        assertTrue(goals.get(0).getEnabled());
        assertEquals(2, goals.get(0).getOrder());
    }

    @Test
    public void achievementDefinitionsAreParsedAndBadBodyGivesEmptyList() {
        List<AchievementDefinitionJsonModel> definitions = new AchievementDefinitionResponseConverter()
                .parseList(body("{\"result\":[{\"id\":\"a7\",\"name\":\"First run\",\"points\":10}]}"));
        assertEquals("a7", definitions.get(0).achievementId);
        assertEquals(10, definitions.get(0).points);
        // "{\"result\":" is cut off mid-document, and parseList returns an empty list rather than
        // throwing.
        assertTrue(new AchievementDefinitionResponseConverter().parseList(body("{\"result\":")).isEmpty());
    }
}
