/*
 * Exercises CommentRepository against a test server started fresh for each test. The repository is
 * built with a PagingLoader, a CommentApi and a CommentMapper assigned into its fields. One test
 * stores two comment records under message 5 and checks how fetchComments maps them. The other
 * posts and likes a comment and looks for the sent fields in the response text.
 */
package app.comment.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.comment.api.CommentApi;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.timestamp.result.TimestampResult;

import g.a.b.f.b.l.comment.Comment;
import g.a.b.f.b.l.comment.CommentMapper;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

/** The comments of a stream post (S2): listed, posted and liked through the repository. */
@RunWith(RobolectricTestRunner.class)
public class CommentRepositoryTest {
    private RestServer server;
    private CommentRepository repository;

    /**
     * Each test gets a new server and repository, so comments stored by one test cannot leak into
     * the other.
     */
    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        repository = new CommentRepository();
        repository.source = new PagingLoader();
        repository.commentApi = new CommentApi();
        repository.commentMapper = new CommentMapper();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void thePostsCommentsComeBackMappedAndOnlyAUserLikedOfOneCountsAsLiked() {
        // Records are stored under message/5/comments, which is where fetchComments(5) reads from.
        // Their user_liked values are 1 and 2, so the mapping of that field is what the test
        // checks.
        repository.source.load(TestApi.store("message/5/comments/1", "{\"comment_id\":1,\"comment\":\"Great run\",\"user_id\":3,\"user_displayname\":\"Ann\",\"user_avatar\":\"a3\",\"user_liked\":1}")).toBlocking().value();
        repository.source.load(TestApi.store("message/5/comments/2", "{\"comment_id\":2,\"comment\":\"Well done\",\"user_id\":4,\"user_displayname\":\"Bob\",\"user_avatar\":\"b4\",\"user_liked\":2}")).toBlocking().value();

        List<Comment> comments = repository.fetchComments(5).toBlocking().value();

        assertEquals(2, comments.size());
        assertEquals("Great run", comments.get(0).text);
        assertEquals("Ann", comments.get(0).userName);
        // user_liked 1 maps to liked.
        assertTrue(comments.get(0).isLiked);
        assertEquals(2L, comments.get(1).id);
        // user_liked 2 maps to not liked, so only the value 1 counts as liked.
        assertFalse(comments.get(1).isLiked);
    }

    @Test
    public void aPostedCommentAndALikeAreSentAsTheirBodies() {
        TimestampResult posted = repository.postComment(5, "Nice pace").toBlocking().value();
        TimestampResult liked = repository.likeComment(9L).toBlocking().value();

        assertTrue(posted.isSuccessful());
        // The post is checked by finding its JSON comment field in responseText, and the like by
        // finding "like":1.
        assertTrue(posted.responseText.contains("\"comment\":\"Nice pace\""));
        assertTrue(liked.responseText.contains("\"like\":1"));
    }
}
