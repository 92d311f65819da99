package app.scrolling;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listener that automatically loads more items when the user scrolls near the bottom of the list.
 */
public class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public final EndlessScrollState state;

    public EndlessScrollListener(final EndlessScrollState state) {
        this.state = state;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        state.visibleItemCount  = state.recyclerView.getChildCount();

        state.totalItemCount    = state.layoutManager.getItemCount();
        state.firstVisibleItem  = state.layoutManager.findFirstVisibleItemPosition();

        /*
         * If we're currently loading a new page, we have to wait for it to finish before we can
         * load a new one.
         */
        if(state.loading) {
            // A larger total means the awaited page has arrived, so the next page number becomes
            // current.
            if(state.totalItemCount > state.previousTotal) {
                state.loading       = false;
                state.previousTotal = state.totalItemCount;
                state.currentPage++;
            }

            /*
             * When a previous item count is set and its end is within the threshold, jump to the
             * page that matches that item count.
             */
            if(state.previousItemCount != 0 && state.visibleItemCount != 0 && state.previousItemCount - state.visibleItemCount <= (state.firstVisibleItem + state.visibleThreshold)) {
                state.previousTotal     = state.totalItemCount;
                // The ratio is computed in floating point so that Math.round rounds it; this block
                // only runs while child views are laid out.
                state.currentPage       = (Math.round((float) state.previousItemCount / state.visibleItemCount) + 1);
                state.previousItemCount = 0;

                state.loader.loadNextPage(state.currentPage);
                state.loading           = true;
            }

        }

        /*
         * Since we didn't determine the next action in the previous block, we should check to see
         * if we need to load a new page.
         */
        if(!state.loading) {
            // Loads when the last item is within visibleThreshold of the screen, and only once the
            // list holds at least visibleThreshold items.
            if ((state.totalItemCount - state.visibleItemCount) <= (state.firstVisibleItem + state.visibleThreshold) && state.totalItemCount >= state.visibleThreshold) {
                state.loader.loadNextPage(state.currentPage);
                state.loading = true;
            }
        }
    }
}
