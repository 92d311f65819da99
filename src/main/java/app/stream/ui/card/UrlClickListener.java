/*
 * Holds the card's holder and the raw deep link URL that bind passes to DeeplinkSpan as the link's
 * click target.
 */
package app.stream.ui.card;

import app.activity.stream.DeeplinkSpan;

public final class UrlClickListener implements DeeplinkSpan.DeeplinkTarget {
    public final StreamItemViewHolder viewHolder;
    public final String url;

    public UrlClickListener(StreamItemViewHolder streamItemViewHolder, String str) {
        this.viewHolder = streamItemViewHolder;
        this.url = str;
    }
}
