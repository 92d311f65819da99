/*
 * Implements the adapter's method-less Listener, holding the detail activity it was created with.
 */
package app.streamitem.detail.adapter;

import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view.StreamItemDetailActivity;

public final class StreamItemDetailListener implements StreamItemDetailAdapter.Listener {

    public final StreamItemDetailActivity activity;

    public StreamItemDetailListener(StreamItemDetailActivity activity) {
        this.activity = activity;
    }
}
