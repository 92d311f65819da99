/*
 * Single-method callback through which onRefresh requests a refresh.
 */
package app.loadmore;

public interface LoadMoreCallback {

    void onRefresh();
}
