/*
 * Shows one post and its comments in a list where the user can refresh, comment and like. onCreate
 * gives one CommentRepository to the presenter's retrieve, send and like interactors, sets up the
 * list and comment controls and hides the comment bar. When the intent carries no post, it
 * prepares a RentaTorRepository to fetch one by id. Each onResume subscribes to the bus's click
 * subjects and loads data, and onPause clears the presenter's subscriptions, so this work runs
 * only while the screen is in front. finish hands the current post back to the caller.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.rest.update.DependencyFactory;
import app.comment.api.CommentApi;
import app.comment.repository.CommentRepository;
import app.di.component.ElraLorComponent;
import app.rentator.db.RentaTorMapper;
import app.resources.ids.ViewIds;
import app.stream.model.StreamItem;
import app.streamitem.detail.StreamItemDetailBus;
import app.streamitem.detail.adapter.RefreshListener;
import app.streamitem.detail.adapter.SendCommentClickListener;
import app.streamitem.detail.adapter.StreamItemDetailAdapter;
import app.streamitem.detail.adapter.StreamItemDetailListener;
import app.streamitem.detail.model.CommentItemLikeInteractor;
import app.streamitem.detail.model.SendCommentInteractor;
import app.streamitem.detail.model.StreamItemDetailRetrieveInteractor;
import app.streamitem.detail.presenter.NavigateToIndexAction;
import app.streamitem.detail.presenter.StreamItemDetailPresenter;
import g.a.b.f.b.c.rentator.RentaTorRepository;
import g.a.b.f.b.c.rentator.request.RentaTorDetailConfig;
import g.a.b.f.b.l.comment.CommentMapper;
import rx.android.schedulers.AndroidSchedulers;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.List;

/**
 * A post's detail (S2): the post and its comments, refreshed by pulling down; a comment bar to
 * post a comment when the post allows them (a post opened by id is fetched first); a comment's picture or name opens the commenter's
 * profile and its heart sends the like.
 */
public class StreamItemDetailActivity extends BaseActivity implements StreamItemDetailPresenter.View {

    public static final Companion companion = new Companion();

    public StreamItemDetailPresenter presenter;
    public StreamItem streamItem;
    public StreamItemDetailAdapter adapter;
    private RentaTorRepository updates;

    public StreamItemDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stream_item_detail);
        // This is null when the screen was opened through createIntentForId, which puts only an
        // id, and that null selects the fetch path below and in onResume.
        streamItem = (StreamItem) getIntent().getSerializableExtra("extra_stream_item");
        ElraLorComponent component = (ElraLorComponent) DependencyFactory.createFeatureComponent(this);
        // One repository serves all three interactors, so loads, sends and likes go through the
        // same API client.
        CommentRepository comments = new CommentRepository();
        comments.source = component.createApiClient();
        comments.commentApi = new CommentApi();
        comments.commentMapper = new CommentMapper();
        presenter = new StreamItemDetailPresenter();
        presenter.navigator = ((velrato.android.virtuagym.injection.component.ActivityComponent) DependencyFactory.createActivityComponent(this)).provideNavigator();
        presenter.retrieveInteractor = new StreamItemDetailRetrieveInteractor();
        presenter.retrieveInteractor.commentRepository = comments;
        // This is null when opened by id; showComment fills it in once the post has been fetched.
        presenter.retrieveInteractor.streamItem = streamItem;
        presenter.sendCommentInteractor = new SendCommentInteractor();
        presenter.sendCommentInteractor.commentRepository = comments;
        presenter.commentLikeInteractor = new CommentItemLikeInteractor();
        presenter.commentLikeInteractor.commentRepository = comments;
        presenter.streamItemDetailBus = new StreamItemDetailBus();
        presenter.view = this;

        adapter = new StreamItemDetailAdapter(new StreamItemDetailListener(this));
        RecyclerView list = (RecyclerView) _$_findCachedViewById(ViewIds.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipe_refresh)).setOnRefreshListener(new RefreshListener(this));
        _$_findCachedViewById(ViewIds.send_comment_button).setOnClickListener(new SendCommentClickListener(this));
        // The bar starts hidden and becomes visible only through showCommentBar.
        hideCommentBar();
        if (streamItem == null) {
            // Opened by id: each resume fetches the update until it has come, then its comments.
            updates = new RentaTorRepository();
            updates.source = component.createApiClient();
            updates.rentaTorDetailConfig = new RentaTorDetailConfig();
            updates.rentaTorStore = new RentaTorMapper();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscriptions are added on every resume and dropped in onPause, so each time the screen
        // is in front there is one listener per subject.
        presenter.subscriptions.add(presenter.streamItemDetailBus.subscribeInBackground(StreamItemDetailBus.userClickedSubject,
                new NavigateToIndexAction<>(presenter)));
        // A like is sent as soon as the bus reports it; success needs no UI update here, and a
        // failure shows a toast.
        presenter.subscriptions.add(presenter.streamItemDetailBus.subscribeInBackground(StreamItemDetailBus.likeClickedSubject,
                item -> presenter.commentLikeInteractor.sendLikeState((app.streamitem.detail.model.CommentItem) item)
                        .subscribe(result -> { }, error -> showErrorMessage())));
        if (streamItem != null) {
            presenter.reloadData();
        } else {
            // The id defaults to 0 when the extra is missing. The result moves to the main thread,
            // showComment stores the post, and only then does reloadData run, so the interactor
            // already holds the post.
            presenter.subscriptions.add(updates.loadRentaTor(getIntent().getIntExtra("extra_stream_item_id", 0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rentaTor -> {
                        showComment(new StreamItem(rentaTor));
                        presenter.reloadData();
                    }, error -> showLoadError()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear unsubscribes everything added in onResume, including an id fetch still in flight,
        // and leaves the container usable for the next resume.
        presenter.subscriptions.clear();
    }

    private EditText commentField() {
        return (EditText) _$_findCachedViewById(ViewIds.send_comment_text);
    }

    @Override
    public void refreshAfterSend() {
        RecyclerView list = (RecyclerView) _$_findCachedViewById(ViewIds.list);
        // Scrolls to the last item; taking the max with 0 keeps the position at 0 on an empty
        // adapter, where count - 1 would be -1.
        list.scrollToPosition(Math.max(0, adapter.getItemCount() - 1));
    }

    @Override
    public void hideCommentBar() {
        _$_findCachedViewById(ViewIds.send_comment_container).setVisibility(View.GONE);
    }

    @Override
    public void showCommentBar() {
        _$_findCachedViewById(ViewIds.send_comment_container).setVisibility(View.VISIBLE);
    }

    @Override
    public StreamItem.Type getRequestParams() {
        // A message post (isMessage true) asks as MESSAGE and any other post as SOCIAL_UPDATE;
        // streamItem must already be set.
        return streamItem.rentaTor.isMessage ? StreamItem.Type.MESSAGE : StreamItem.Type.SOCIAL_UPDATE;
    }

    @Override
    public void hideSoftKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(commentField().getWindowToken(), 0);
    }

    @Override
    public int getItemLimit() {
        // A fixed limit is handed to the presenter whenever it asks.
        return 100;
    }

    @Override
    public void showContent() {
        _$_findCachedViewById(ViewIds.list).setVisibility(View.VISIBLE);
    }

    @Override
    public String getCommentText() {
        // The text is trimmed, so a comment of only spaces comes back as an empty string.
        return commentField().getText().toString().trim();
    }

    @Override
    public void showComment(StreamItem streamItem) {
        // Keeps the activity and the retrieve interactor on the same post, so the next reload
        // works on this post.
        this.streamItem = streamItem;
        presenter.retrieveInteractor.streamItem = streamItem;
    }

    @Override
    public void showItems(List<ListItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void showSendSuccess() {
        commentField().setText("");
        // The local count goes up by one, so the post returned in finish shows the new comment
        // without a refetch.
        streamItem.rentaTor.commentCount++;
        hideSoftKeyboard();
    }

    @Override
    public StreamItem getComment() {
        return streamItem;
    }

    @Override
    public void showLoading() {
        // The send button is disabled while loading, so another tap cannot start a second send
        // while one is running.
        _$_findCachedViewById(ViewIds.send_comment_button).setEnabled(false);
    }

    @Override
    public void hideLoading() {
        _$_findCachedViewById(ViewIds.send_comment_button).setEnabled(true);
    }

    @Override
    public void hideProgress() {
        ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.swipe_refresh)).setRefreshing(false);
    }

    @Override
    public void showErrorMessage() {
        Toast.makeText(this, R.string.stream_item_detail_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadError() {
        Toast.makeText(this, R.string.stream_item_detail_error, Toast.LENGTH_SHORT).show();
    }

    /** The community list (request 20) takes the post back with its likes and comments as they are now. */
    @Override
    public void finish() {
        // When the screen was opened by id and nothing was fetched, streamItem is still null, and
        // that null is what comes back.
        setResult(RESULT_OK, new Intent().putExtra("extra_stream_item", streamItem));
        super.finish();
    }

    public static final class Companion {

        public Intent createIntent(Context context, StreamItem streamItem) {
            Intent intent = new Intent(context, StreamItemDetailActivity.class);
            intent.putExtra("extra_stream_item", streamItem);
            return intent;
        }

        /**
         * Only the id is put here, so onCreate sees no post and the post is fetched with
         * RentaTorRepository on resume.
         */
        public Intent createIntentForId(Context context, int streamItemId) {
            Intent intent = new Intent(context, StreamItemDetailActivity.class);
            intent.putExtra("extra_stream_item_id", streamItemId);
            return intent;
        }
    }
}
