package app.scrolling;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * POJO that holds the current state of an endless list. It contains information which helps us
 * keep track of the number of pages we should load and the helpers to handle the loading request.
 */
public class EndlessScrollState {

    /**
     * The listener reads from this view and layout manager on every scroll.
     */
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * Must be set before the first scroll that triggers loading, as the listener calls it without
     * a null check.
     */
    public PageLoader loader;

    /**
     * Unlike the other counters, reset leaves this field unchanged.
     */
    public int previousItemCount; // Previously known item count, 0 when unset
    public int totalItemCount;    // Total number of items in the adapter
    public int visibleItemCount;  // The number of visible items of the current page(s)
    public int firstVisibleItem;  // Offset of the first item that's currently visible
    public int currentPage;       // The current page we're loading/have loaded
    public int previousTotal;     // Total number of items at the moment the previous page was loaded
    public int visibleThreshold;  // The minimum amount of items to have below your current scroll position before loading more

    public boolean loading;       // True if we are still waiting for the last set of data to load.

    public EndlessScrollState(RecyclerView recyclerView, final LinearLayoutManager layoutManager, final int visibleThreshold) {
        this.recyclerView    = recyclerView;
        this.layoutManager   = layoutManager;
        this.visibleThreshold = visibleThreshold;

        // Starts in the loading state so the first page, presumed already requested, must arrive
        // before another load.
        this.loading = true;
        this.currentPage = 1;
    }

    /**
     * Resets the endless scroll state so we can use the listener again.
     */
    public void reset() {
        this.visibleItemCount = 0;
        this.totalItemCount   = 0;
        this.firstVisibleItem = 0;
        this.currentPage      = 1;
        this.previousTotal    = 0;
        this.loading          = true;
    }

    /**
     * Callback interface that an activity/fragment should implement to be notified when it's time
     * to load in some more pages.
     */
    public interface PageLoader {
        void loadNextPage(int currentPage);
    }
}
