/*
 * Drives a paged user search screen. loadPage records the page in flight, asks the subclass's
 * fetchUsers for that page with the view's page size, and routes the result to OnItemsLoadedAction
 * or OnErrorAction. Those clear loadingPage and then either replace the whole list for page 1 or
 * append for later pages. Every subscription, including the selection-bus listener added by
 * showList, lives in one CompositeSubscription that showLoader clears on pause. showList must
 * follow it to resubscribe and reload the page dropped in between.
 */
package app.usersearch.presenter;

import app.base.Presenter;
import app.deeplink.ActivityNavigator;
import app.usersearch.UserSearchBus;
import app.usersearch.model.UserSearchItem;

import h2.i;
import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UserSearchPresenter<P extends UserSearchPresenter.UserSearchView> implements Presenter<P> {

  public UserSearchView view;

  public ActivityNavigator router;

  public UserSearchBus cache;

  public CompositeSubscription subscriptions = new CompositeSubscription();

  /** The page whose load is in flight, and the one a pause dropped (0: none). */
  public int loadingPage;
  public int droppedPage;

  public void showLoader() {
    // Clears every subscription, both the bus listener and any page load in flight, so no result
    // updates the view while paused; showList loads the dropped page again.
    subscriptions.clear();
    // clear(), unlike unsubscribe(), keeps the composite usable for the adds in showList and
    // loadPage. Example: paused mid page-3 load, droppedPage becomes 3 and the next showList
    // reloads page 3; with no load in flight loadingPage is 0 and nothing is reloaded.
    droppedPage = loadingPage;
  }

  public void showList() {
    subscriptions.add(
        cache.subscribeInBackground(UserSearchBus.subject, new UserSelectedAction(this)));
    reloadDroppedPage();
  }

  public final void reloadDroppedPage() {
    if (droppedPage > 0) {
      int page = droppedPage;
      // Reset before loading so a second showList does not fetch the same page again.
      droppedPage = 0;
      loadPage(page);
    }
  }

  public void refresh() {
    // Page 1's result then replaces the adapter rows through showItems rather than appending.
    view.resetPagination();
    loadPage(1);
  }

  public void hideList() {
    view.hideLoader();
    view.hideList();
    view.showNoContent();
  }

  public final void loadPage(int page) {
    // Set before the fetch starts so a pause during the fetch can record this page as dropped.
    loadingPage = page;
    i<List<UserSearchItem>> observable = fetchUsers(page, view.getPageSize())
        .b(Schedulers.io())
        .a(AndroidSchedulers.mainThread());

    List<UserSearchItem> accumulatedNewItems = new ArrayList<>();
    Subscription subscription = observable
        .a(new l(accumulatedNewItems))
        .a(new OnItemsLoadedAction(page),
            new OnErrorAction(page));

    // Kept in the composite so a pause cancels this load.
    subscriptions.add(subscription);
  }

  // Subclasses supply the actual user query.
  public i<List<UserSearchItem>> fetchUsers(int page, int pageSize) {
    throw null;
  }

  public class OnItemsLoadedAction implements Action1 {
    public int page;

    public OnItemsLoadedAction(int page) {
      this.page = page;
    }

    @Override
    public void call(Object o) {
      List<UserSearchItem> items = (List<UserSearchItem>) o;
      // No load is in flight any more, so a later pause drops nothing.
      loadingPage = 0;
      // An empty page 1 shows the no-content state; later pages append even when empty.
      if (page == 1) {
        if (items.isEmpty()) {
          hideList();
        } else {
          view.hideLoader();
          view.hideNoContent();
          view.showList();
          view.showItems(items);
        }
      } else {
        view.appendItems(items);
      }
    }
  }

  public class OnErrorAction implements Action1 {
    public int page;

    public OnErrorAction(int page) {
      this.page = page;
    }

    @Override
    public void call(Object o) {
      Throwable t = (Throwable) o;
      loadingPage = 0;
      // Only a failed first page changes the view; a failed later page keeps the rows shown and is
      // not retried, since loadingPage is now 0.
      if (page == 1) {
        hideList();
      }
    }
  }

  public interface UserSearchView {

    void showLoader();

    void hideLoader();

    void showList();

    void hideList();

    void resetPagination();

    void hideNoContent();

    void showNoContent();

    void showItems(List<UserSearchItem> itemList);

    void appendItems(List<UserSearchItem> itemList);

    int getPageSize();
  }
}
