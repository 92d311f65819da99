package app.paging.list;

import app.timestamp.result.TimestampResult;

import h2.i;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;

/**
 * Loads a list page by page, starting at page 1, until a page brings fewer items than the page
 * size; subscribers get all items at once.
 */
public abstract class ListLoader<T> implements i.g_2<List<T>> {
    public final int pageSize;

    public ListLoader(int pageSize) {
        this.pageSize = pageSize;
    }

    public abstract i<List<T>> getItems(TimestampResult result);

    public abstract i<TimestampResult> createRequest(int page, int pageSize);

    @Override
    public void call(SingleSubscriber<? super List<T>> subscriber) {
        loadPage(1, new ArrayList<>(), subscriber);
    }

    private void loadPage(int page, List<T> loaded, SingleSubscriber<? super List<T>> subscriber) {
        createRequest(page, pageSize).flatMap(this::getItems).subscribe(items -> {
            loaded.addAll(items);
            if (items.size() < pageSize) {
                subscriber.onSuccess(loaded);
            } else {
                loadPage(page + 1, loaded, subscriber);
            }
        }, subscriber::onError);
    }
}
