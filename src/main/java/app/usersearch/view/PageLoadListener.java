/*
 * Forwards each page request from the endless-scroll state to the activity's presenter, which
 * loads that page.
 */
package app.usersearch.view;

import app.scrolling.EndlessScrollState;

public final class PageLoadListener implements EndlessScrollState.PageLoader {

  public final UserSearchActivity screen;

  public PageLoadListener(UserSearchActivity screen) {
    this.screen = screen;
  }

  @Override
  public final void loadNextPage(int page) {
    screen.getPresenter().loadPage(page);
  }
}
