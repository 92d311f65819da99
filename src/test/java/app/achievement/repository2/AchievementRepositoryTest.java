/*
 * Checks that the repository reads achievement definitions through its paging loader from a local
 * REST server and maps the JSON fields onto AchievementDefinition. The server starts inside the
 * test and stops after it. The repository's collaborators are assigned as fields before any call.
 */
package app.achievement.repository2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.achievement.response2.AchievementDefinitionResponseConverter;
import app.achievements.definition.AchievementDefinition;
import app.achievements.definition.AchievementDefinitionMapper;
import app.paging.PagingLoader;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

@RunWith(RobolectricTestRunner.class)
public class AchievementRepositoryTest {
    private RestServer server;

    @After
    public void stop() {
        // Running this in @After frees the server port even when an assertion fails.
        server.stop();
    }

    @Test
    public void definitionsAreFetchedAndMapped() throws Exception {
        server = TestApi.start();
        AchievementRepository repository = new AchievementRepository();
        repository.source = new PagingLoader();
        repository.achievementApi = new AchievementDefinitionResponseConverter();
        repository.achievementMapper = new AchievementDefinitionMapper();
        // Stores one definition body under achievement/12 and loads it once through the same
        // loader before get(). The id arrives as the string "12" and hidden as 1, which the
        // asserts expect as the int 12 and true.
        repository.source.load(TestApi.store("achievement/12", "{\"id\":\"12\",\"name\":\"First run\",\"url_id\":\"first-run\",\"hidden\":1,\"points\":10,\"type\":\"run\"}")).toBlocking().value();

        List<AchievementDefinition> definitions = repository.get().toBlocking().value();

        assertEquals(1, definitions.size());
        assertEquals(12, definitions.get(0).id);
        assertEquals("first-run", definitions.get(0).urlId);
        assertTrue(definitions.get(0).hidden);
        assertEquals(10, definitions.get(0).points);
    }
}
