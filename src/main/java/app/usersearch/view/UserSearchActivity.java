/*
 * Base screen for a paged user search list, with subclasses supplying the title, empty-state icon
 * and presenter. onCreate sets up the toolbar, a RecyclerView with UserSearchAdapter, and an
 * EndlessScrollState whose PageLoadListener sends page requests to presenter.loadPage; the list
 * starts hidden. As the presenter's view it shows or hides the loader, list and no-content views,
 * replaces or appends adapter rows, and resets pagination. onPause and onResume call the
 * presenter's showLoader and showList, which drop and restore its subscriptions.
 */
package app.usersearch.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.BaseActivity;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.resources.ids.ViewIds;
import app.scrolling.EndlessScrollListener;
import app.scrolling.EndlessScrollState;
import app.usersearch.model.UserSearchItem;
import app.usersearch.presenter.UserSearchPresenter;

import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * getPresenter must return the same presenter on each call, because the page dropped in onPause is
 * kept on that instance and reloaded by it in onResume.
 */
public abstract class UserSearchActivity extends BaseActivity implements
    UserSearchPresenter.UserSearchView {

  public UserSearchAdapter adapter;

  public EndlessScrollState paginationHandler;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_search);

    BrandAwareToolbar toolbar = (BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    // setSupportActionBar was just called, so a null action bar makes onCreate fail here.
    if (actionBar == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    actionBar.setTitle(getTitleRes());
    displayBackArrow(toolbar);

    ConstraintLayout rootView = (ConstraintLayout) _$_findCachedViewById(ViewIds.screen_container);
    Intrinsics.checkNotNull(rootView, "screen_container");
    setNonGestureBarColor(R.color.navigation_transparency_light, rootView);

    // One layout manager is shared by the list and the scroll state, so EndlessScrollState reads
    // positions from the same manager that lays out rows.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);

    RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.list);
    Intrinsics.checkNotNull(recyclerView, "list");
    recyclerView.setLayoutManager(layoutManager);

    // showItems and appendItems throw if they run before this assignment.
    adapter = new UserSearchAdapter();

    RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.list);
    Intrinsics.checkNotNull(recyclerView2, "list");
    recyclerView2.setAdapter(adapter);

    paginationHandler = new EndlessScrollState((RecyclerView) _$_findCachedViewById(ViewIds.list), layoutManager, 30);
    EndlessScrollState paginationHandler = this.paginationHandler;
    if (paginationHandler == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paginationHandler");
      throw null;
    }
    // Page requests from the scroll state go through PageLoadListener to presenter.loadPage; the
    // loader is set before the scroll listener is attached.
    paginationHandler.loader = new PageLoadListener(this);
    EndlessScrollListener endlessScrollListener = new EndlessScrollListener(paginationHandler);
    paginationHandler.recyclerView.setOnScrollListener(endlessScrollListener);

    RecyclerView list = (RecyclerView) _$_findCachedViewById(ViewIds.list);
    Intrinsics.checkNotNull(list, "list");
    // The list stays hidden until a non-empty first page calls showList.
    ViewUtils.hideInitially(list);

    NoContentView no_content = (NoContentView) _$_findCachedViewById(ViewIds.no_content);
    // Only the icon comes from the subclass; null is passed as the first content argument.
    no_content.setContent(null, getNoContentIcon());
  }

  public abstract int getNoContentIcon();

  public abstract int getTitleRes();

  public abstract UserSearchPresenter<?> getPresenter();

  @Override
  public int getPageSize() {
    // loadPage passes this to fetchUsers as the number of items per page.
    return 30;
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pausing drops all subscriptions; a page load still running is loaded again on resume.
    getPresenter().showLoader();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resubscribes the selection bus and reloads a page that the last onPause dropped.
    getPresenter().showList();
  }

  @Override
  public void showLoader() {
    BrandAwareLoader loader = (BrandAwareLoader) _$_findCachedViewById(ViewIds.loader);
    Intrinsics.checkNotNull(loader, "loader");
    ViewUtils.show(loader);
  }

  @Override
  public void showList() {
    RecyclerView list = (RecyclerView) _$_findCachedViewById(ViewIds.list);
    Intrinsics.checkNotNull(list, "list");
    ViewUtils.show(list);
  }

  @Override
  public void hideLoader() {
    BrandAwareLoader loader = (BrandAwareLoader) _$_findCachedViewById(ViewIds.loader);
    Intrinsics.checkNotNull(loader, "loader");
    ViewUtils.hide(loader);
  }

  @Override
  public void hideList() {
    RecyclerView list = (RecyclerView) _$_findCachedViewById(ViewIds.list);
    Intrinsics.checkNotNull(list, "list");
    ViewUtils.hide(list);
  }

  @Override
  public void resetPagination() {
    EndlessScrollState paginationHandler = this.paginationHandler;
    if (paginationHandler != null) {
      // Called by presenter.refresh before page 1 is loaded again; throws if onCreate has not
      // built the scroll state.
      paginationHandler.reset();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("paginationHandler");
      throw null;
    }
  }

  @Override
  public void showNoContent() {
    NoContentView no_content = (NoContentView) _$_findCachedViewById(ViewIds.no_content);
    no_content.show();
  }

  @Override
  public void hideNoContent() {
    NoContentView no_content = (NoContentView) _$_findCachedViewById(ViewIds.no_content);
    Intrinsics.checkNotNull(no_content, "no_content");
    ViewUtils.hide(no_content);
  }

  @Override
  public void finish() {
    super.finish();
    // Plays a slide-out-to-the-right transition as the screen closes.
    overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
  }

  @Override
  public void showItems(List<UserSearchItem> list) {
    if (list != null) {
      UserSearchAdapter userSearchAdapter = this.adapter;
      if (userSearchAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
      // The adapter keeps this list object itself; appendItems later calls addAll on it, so the
      // list passed here must be mutable.
      userSearchAdapter.items = list;
      userSearchAdapter.notifyDataSetChanged();
    } else {
      Intrinsics.checkNotNullParameter(null, "items");
      throw null;
    }
  }

  @Override
  public void appendItems(List<UserSearchItem> list) {
    if (list != null) {
      UserSearchAdapter userSearchAdapter = this.adapter;
      if (userSearchAdapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
      }
      // The size is read before addAll so the insert range starts at the old end: 30 rows plus 30
      // new gives notifyItemRangeInserted(30, 30), positions 30 to 59.
      int size = userSearchAdapter.items.size();
      int size2 = list.size();
      userSearchAdapter.items.addAll(list);
      userSearchAdapter.notifyItemRangeInserted(size, size2);
    } else {
      Intrinsics.checkNotNullParameter(null, "items");
      throw null;
    }
  }

  public HashMap cachedViews;

  @Override
  public void _$_clearFindViewByIdCache() {
    // The next lookup then calls findViewById again.
    if (cachedViews != null) cachedViews.clear();
  }

  @Override
  public View _$_findCachedViewById(int i) {
    // The map is created on first use. A lookup that returns null is stored, but get still yields
    // null, so that id is looked up again next time.
    if (cachedViews == null) cachedViews = new HashMap();
    View cv = (View) cachedViews.get(i);
    if (cv == null) {
      cv = findViewById(i);
      cachedViews.put(i, cv);
    }
    return cv;
  }
}
