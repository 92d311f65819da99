/*
 * Forwards a click to the card's deeplink handler with the URI given at construction; the card and
 * URI are final and never change.
 */
package app.productscard.view;

import android.net.Uri;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.widget.card.productscard.view.HomeMeProductsCard;

 final public class DeeplinkClickListener implements View.OnClickListener {
    public final HomeMeProductsCard card;
    public final Uri uri;

    @Override
    public final void onClick(View view) {
        card.getDeeplinkHandler().handle(uri);
    }

    public DeeplinkClickListener(HomeMeProductsCard card, Uri uri) {
        this.card = card;
        this.uri = uri;
    }
}
