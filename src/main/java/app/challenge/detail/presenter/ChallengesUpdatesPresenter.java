/*
 * Pages through a challenge's social updates into a list that the fragment's adapter shows.
 * loadNextPageOfStreamItems reads the challenge id from the fragment's arguments and requests one
 * page through the interactor's repository. Its callback either replaces the stored items and
 * resets endless-scroll state for the first page or appends to them for later pages, then hands
 * the whole list to the adapter and stops the refresh spinner. reload shows the spinner and asks
 * for page 1. The view must be a ChallengeUpdatesFragment, since the presenter casts to it for the
 * arguments, adapter, pagination and spinner.
 */
package app.challenge.detail.presenter;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import velrato.android.virtuagym.structure.presentation.screen.challenge.detail.ChallengeUpdatesFragment;
import app.challenge.detail.ChallengeUpdatesRetrieveInteractor;
import app.challenge.detail.UpdateItemMapper;

import app.common.adapter.ListAdapter2;
import velrato.android.common.structure.presentation.adapter.ListItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.common.presentation.Presenter;
import g.a.b.f.b.c.rentator.RentaTorRepository;

import app.resources.ids.ViewIds;
import app.scrolling.EndlessScrollState;

import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;

import h2.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChallengesUpdatesPresenter implements Presenter<ChallengesUpdatesPresenter.View2> {
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public View2 view;
    public ChallengeUpdatesRetrieveInteractor retrieveInteractor;
    /**
     * Items accumulated across pages. After a first-page load this is the very list the callback
     * received, and later pages are appended to that same object.
     */
    public List<ListItem> items = new ArrayList();

    /**
     * Any page of 1 or less counts as the first page. Missing fragment arguments throw a
     * NullPointerException, and an absent extra_challenge_id reads as 0, Bundle's default.
     */
    public final void loadNextPageOfStreamItems(final int page) {
        CompositeSubscription compositeSubscription = this.subscriptions;
        ChallengeUpdatesRetrieveInteractor challengeUpdatesRetrieveInteractor = this.retrieveInteractor;
        if (challengeUpdatesRetrieveInteractor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrieveInteractor");
            throw null;
        }
        View2 view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Bundle arguments = ((ChallengeUpdatesFragment) view2).getArguments();
        if (arguments != null) {
            int challengeId = arguments.getInt("extra_challenge_id");
            RentaTorRepository rentaTorRequester = challengeUpdatesRetrieveInteractor.rentaTorRequester;
            if (rentaTorRequester == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rentaTorRequester");
                throw null;
            }
            // Requests the page for the challenge id and the interactor's listHost, turns the
            // result into a single value and maps it through UpdateItemMapper.MAPPER into the list
            // the callback receives.
            Single map = new h2.i<>(rentaTorRequester.loadSocialUpdates(challengeId, page, challengeUpdatesRetrieveInteractor.listHost).toSingle()::subscribe).b(UpdateItemMapper.MAPPER);
            Intrinsics.checkExpressionValueIsNotNull(map, "rentaTorRequester.fr…tItems\n                })");
            final class UpdatesLoadedCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    List list = (List) obj;
                    if (list == null) {
                        Intrinsics.checkNotNullParameter(null, "it");
                        throw null;
                    }
                    ChallengesUpdatesPresenter presenter = ChallengesUpdatesPresenter.this;
                    // The first page replaces the list and restarts pagination
                    if (page <= 1) {
                        presenter.items = list;
                        View2 firstPageView = presenter.view;
                        if (firstPageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                        EndlessScrollState paginationHandler = ((ChallengeUpdatesFragment) firstPageView).paginationHandler;
                        if (paginationHandler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paginationHandler");
                            throw null;
                        }
                        paginationHandler.reset();
                    } else {
                        // Appends onto the list stored by the last first-page load, or onto the
                        // initial empty list if no first page has arrived yet.
                        presenter.items.addAll(list);
                    }
                    View2 listView = presenter.view;
                    if (listView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    List<ListItem> currentItems = presenter.items;
                    ChallengeUpdatesFragment listFragment = (ChallengeUpdatesFragment) listView;
                    if (currentItems == null) {
                        Intrinsics.checkNotNullParameter(null, "items");
                        throw null;
                    }
                    ListAdapter2 adapter = listFragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The adapter always receives the full accumulated list, not just the new
                    // page.
                    adapter.setItems(currentItems);
                    View2 refreshView = presenter.view;
                    if (refreshView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    ChallengeUpdatesFragment refreshFragment = (ChallengeUpdatesFragment) refreshView;
                    // The lookup is checked for null before use, so when the refresh layout is
                    // missing the spinner step is skipped instead of throwing.
                    if (((BrandAwareSwipeRefreshLayout) refreshFragment._$_findCachedViewById(ViewIds.swipe_refresh)) != null) {
                        SwipeRefreshLayout layout = (BrandAwareSwipeRefreshLayout) refreshFragment._$_findCachedViewById(ViewIds.swipe_refresh);
                        Intrinsics.checkExpressionValueIsNotNull(layout, "swipe_refresh");
                        layout.setRefreshing(false);
                    }
                    return Unit.INSTANCE;
                }

                public UpdatesLoadedCallback() {
                    super(1);
                }
            }
            // Each page request is kept in the composite alongside earlier ones.
            Subscription subscription = ViewUtils.subscribe(ViewUtils.applyDefaults(map), new UpdatesLoadedCallback());
            compositeSubscription.add(subscription);
            return;
        }
        // Reached only when the fragment has no arguments bundle.
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Turns the spinner on when the layout is present, then loads page 1, which replaces the items
     * and resets pagination in the callback.
     */
    public final void reload() {
        View2 view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        ChallengeUpdatesFragment challengeUpdatesFragment = (ChallengeUpdatesFragment) view2;
        if (((BrandAwareSwipeRefreshLayout) challengeUpdatesFragment._$_findCachedViewById(ViewIds.swipe_refresh)) != null) {
            BrandAwareSwipeRefreshLayout brandAwareSwipeRefreshLayout = (BrandAwareSwipeRefreshLayout) challengeUpdatesFragment._$_findCachedViewById(ViewIds.swipe_refresh);
            Intrinsics.checkExpressionValueIsNotNull(brandAwareSwipeRefreshLayout, "swipe_refresh");
            brandAwareSwipeRefreshLayout.setRefreshing(true);
        }
        loadNextPageOfStreamItems(1);
    }

    /**
     * Empty marker type; the presenter gets everything it needs by casting the view to
     * ChallengeUpdatesFragment.
     */
    public interface View2 {
    }
}
