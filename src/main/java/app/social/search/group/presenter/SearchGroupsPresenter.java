package app.social.search.group.presenter;

import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.pro.ryu.R;

import app.group.repository.GroupRepository;
import app.group.storage.Group;
import app.presentation.Presenter;
import app.resources.ids.ViewIds;
import app.social.search.SearchQueryBus;
import app.social.search.group.model.SearchGroupsItem;
import app.social.search.group.view.SearchGroupsAdapter;
import app.social.search.group.view.SearchGroupsView;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import k1.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001+B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u001c\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001a2\f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001e0\u001dH\u0002J\u001e\u0010\u001f\u001a\u00020\u00162\f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001e0\u001a2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u000e\u0010 \u001a\u00020\u00162\u0006\u0010!\u001a\u00020\u0018J\u0012\u0010\"\u001a\u00020\u00162\b\u0010\n\u001a\u0004\u0018\u00010\u000bH\u0002J\u0010\u0010#\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u0010\u0010$\u001a\u00020\u00162\u0006\u0010\u0014\u001a\u00020\u0002H\u0016J\u0006\u0010%\u001a\u00020\u0016J\u0006\u0010&\u001a\u00020\u0016J\u0016\u0010\'\u001a\u00020\u00162\f\u0010(\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001aH\u0002J\b\u0010)\u001a\u00020\u0016H\u0002J\b\u0010*\u001a\u00020\u0016H\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u0010\u0010\n\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u000e\u0010\u0012\u001a\u00020\u0013X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0014\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\u0000\u00a8\u0006,"}, d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/ixretix/_page/group/presenter/SearchGroupsPresenter;", "Ldigifit/android/common/structure/presentation/base/Presenter;", "Ldigifit/android/virtuagym/structure/presentation/screen/ixretix/_page/group/presenter/SearchGroupsPresenter$View;", "()V", "groupRequester", "Ldigifit/android/common/structure/domain/api/group/requester/GroupRequester;", "getGroupRequester", "()Ldigifit/android/common/structure/domain/api/group/requester/GroupRequester;", "setGroupRequester", "(Ldigifit/android/common/structure/domain/api/group/requester/GroupRequester;)V", "query", "", "ixreTixBus", "Ldigifit/android/virtuagym/structure/presentation/screen/ixretix/IxreTixBus;", "getIxreTixBus", "()Ldigifit/android/virtuagym/structure/presentation/screen/ixretix/IxreTixBus;", "setIxreTixBus", "(Ldigifit/android/virtuagym/structure/presentation/screen/ixretix/IxreTixBus;)V", "subscriptions", "Lrx/subscriptions/CompositeSubscription;", "view", "addNextPage", "", "page", "", "mapToListItems", "", "Ldigifit/android/virtuagym/structure/presentation/screen/ixretix/_page/group/model/SearchGroupsItem;", "groups", "", "Ldigifit/android/common/structure/domain/model/group/Group;", "onListRetrieved", "onLoadNextPage", "nextPage", "onQueryChanged", "onSearchError", "onViewCreated", "onViewPaused", "onViewResumed", "showDataState", "listItems", "showNoDataState", "subscribeOnQueryChanged", "View", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class SearchGroupsPresenter implements Presenter<SearchGroupsPresenter.View> {
    public GroupRepository groupRequester;
    public String query;
    public SearchQueryBus ixreTixBus;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public View view;

    public interface View {
    }

    public final void addNextPage(final int i) {
        GroupRepository groupRepository = this.groupRequester;
        if (groupRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupRequester");
        }
        final String query = this.query;
        h2.i<List<Group>> searchGroups = groupRepository.searchGroups(query, i, 30);
        Intrinsics.checkNotNull(searchGroups, "groupRequester.search(qu\u2026, page, RESULTS_PER_PAGE)");
        this.subscriptions.add(ViewUtils.applySchedulers(searchGroups).a(new Action1<List<Group>>() {
            public final void call(List<Group> list) {
                Intrinsics.checkNotNull(list, "it");
                // A page of an earlier query that answers after a newer query was sent is dropped.
                if (java.util.Objects.equals(query, SearchGroupsPresenter.this.query)) {
                    SearchGroupsPresenter.this.onListRetrieved(list, i);
                }
            }
        }, new Action1<Throwable>() {
            public final void call(Throwable th) {
                SearchGroupsPresenter.this.onSearchError(i);
            }
        }));
    }

    public final void onSearchError(int i) {
        if (i == 1) {
            showNoDataState();
        }
    }

    public final void onListRetrieved(List<Group> list, int i) {
        List arrayList = new ArrayList();
        View view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        boolean isPostSearch = ((SearchGroupsView) view2).isPostSearch();
        for (Group group : list) {
            SearchGroupsItem searchGroupsItem = new SearchGroupsItem(group.id, group.name, group.thumbImageId, R.drawable.placeholder_group_small, group.isPrivate());
            // A post search only lists private groups that allow posting
            if (isPostSearch) {
                if (group.isPrivate() && group.canPost) {
                    arrayList.add(searchGroupsItem);
                }
            } else {
                arrayList.add(searchGroupsItem);
            }
        }
        if (i != 1) {
            view2 = this.view;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            SearchGroupsAdapter searchGroupsAdapter = ((SearchGroupsView) view2).adapter;
            if (searchGroupsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            i = searchGroupsAdapter.items.size();
            int size = arrayList.size();
            searchGroupsAdapter.items.addAll(arrayList);
            searchGroupsAdapter.notifyItemRangeInserted(i, size);
        } else if (arrayList.isEmpty()) {
            showNoDataState();
        } else {
            view2 = this.view;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            showDataState(arrayList);
        }
    }

    public final void showNoDataState() {
        View view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        SearchGroupsView searchGroupsView = (SearchGroupsView) view2;
        RecyclerView recyclerView = (RecyclerView) searchGroupsView._$_findCachedViewById(ViewIds.list);
        Intrinsics.checkNotNull(recyclerView, "list");
        ViewUtils.hide(recyclerView);
        ((NoContentView) searchGroupsView._$_findCachedViewById(ViewIds.no_content)).show();
        if (searchGroupsView.isPostSearch()) {
            ((NoContentView) searchGroupsView._$_findCachedViewById(ViewIds.no_content)).setText(R.string.social_group_not_found_post);
        } else {
            ((NoContentView) searchGroupsView._$_findCachedViewById(ViewIds.no_content)).setText(R.string.social_group_not_found);
        }
    }

    private final void showDataState(List<SearchGroupsItem> list) {
        View view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        SearchGroupsView searchGroupsView = (SearchGroupsView) view2;
        NoContentView noContentView = (NoContentView) searchGroupsView._$_findCachedViewById(ViewIds.no_content);
        Intrinsics.checkNotNull(noContentView, "no_content");
        ViewUtils.hide(noContentView);
        RecyclerView recyclerView = (RecyclerView) searchGroupsView._$_findCachedViewById(ViewIds.list);
        Intrinsics.checkNotNull(recyclerView, "list");
        ViewUtils.show(recyclerView);
        view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        SearchGroupsAdapter searchGroupsAdapter = ((SearchGroupsView) view2).adapter;
        if (searchGroupsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        searchGroupsAdapter.items = list;
        searchGroupsAdapter.notifyDataSetChanged();
    }
}
