package app.streamitem.detail.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.comment.api.CommentApi;
import app.comment.repository.CommentRepository;
import app.paging.PagingLoader;
import app.rentator.db.RentaTor;
import app.request.BaseRequest;
import app.request.GetRequest;
import app.stream.model.StreamItem;
import app.streamitem.detail.model.CommentItem;
import app.streamitem.detail.model.SendCommentInteractor;
import app.streamitem.detail.model.StreamItemDetailRetrieveInteractor;
import g.a.b.f.b.l.comment.CommentMapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** A post's detail (S2): its comments listed under it, and a comment posted on it. */
@RunWith(RobolectricTestRunner.class)
public class StreamItemDetailPresenterTest {
    private RestServer server;
    private final List<String> calls = new ArrayList<>();
    private List<?> shown;
    private StreamItem post;
    private StreamItemDetailPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // A post made from message 5, which allows comments.
        post = new StreamItem(new RentaTor(1, 11, RentaTor.PostType.UNKNOWN, true, "", 7, "Ann", 2, 0, false, 1700000000,
                "Ran 10k", 5, 0, true, "", "", "", "", "", "", "", "", "", "", new ArrayList<>(), "", 0, "", "", 0, 0, 0, false));
        CommentRepository comments = new CommentRepository();
        comments.source = new PagingLoader();
        comments.commentApi = new CommentApi();
        comments.commentMapper = new CommentMapper();
        presenter = new StreamItemDetailPresenter();
        presenter.retrieveInteractor = new StreamItemDetailRetrieveInteractor();
        presenter.retrieveInteractor.commentRepository = comments;
        presenter.retrieveInteractor.streamItem = post;
        presenter.sendCommentInteractor = new SendCommentInteractor();
        presenter.sendCommentInteractor.commentRepository = comments;
        presenter.view = (StreamItemDetailPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {StreamItemDetailPresenter.View.class}, (p, m, a) -> {
                    calls.add(m.getName());
                    if (m.getName().equals("showItems")) shown = (List<?>) a[0];
                    return m.getName().equals("getRequestParams") ? StreamItem.Type.MESSAGE : m.getName().equals("getItemLimit") ? 100 : null;
                });
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
    }

    /** The requests run on the HTTP client's threads. */
    private void await(String call) throws InterruptedException {
        for (int i = 0; i < 500 && !calls.contains(call); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(calls.toString(), calls.contains(call));
    }

    @Test
    public void thePostsCommentsAreListedUnderItWithTheCommentBar() throws Exception {
        presenter.sendCommentInteractor.commentRepository.source.load(TestApi.store("message/5/comments/1", "{\"comment_id\":1,\"comment\":\"Great run\","
                + "\"user_id\":3,\"user_avatar\":\"a3\",\"user_displayname\":\"Bo\",\"nr_likes\":4,\"user_liked\":1,\"timestamp\":1700000100,\"posted_by_employee\":true}")).toBlocking().value();

        presenter.reloadData();
        await("showItems");

        assertEquals(2, shown.size());
        assertSame(post, shown.get(0));
        CommentItem comment = (CommentItem) shown.get(1);
        assertEquals("Great run", comment.text);
        assertEquals(4, comment.likeCount);
        assertEquals(1700000100, comment.timestampSeconds);
        assertTrue(comment.isStaff && comment.isLiked);
        assertTrue(calls.contains("showCommentBar"));
    }

    @Test
    public void aSentCommentIsPostedOnTheMessageAndThePostReloads() throws Exception {
        presenter.sendCommentInteractor.sendComment(post, 100, "Nice pace")
                .subscribe(presenter.new ApiResponseHandler(), new ShowLoadErrorAction<>(presenter));
        await("showSendSuccess");
        await("showItems");
        assertTrue(calls.contains("showItems"));
        String stored = presenter.sendCommentInteractor.commentRepository.source.load(new GetRequest() {
            @Override
            public String getPath() {
                return "message/5/comment";
            }
        }).toBlocking().value().responseText;
        assertTrue(stored.contains("Nice pace"));
    }
}
