/*
 * Click handler that passes the contact types derived by the presenter's item to its view, so only
 * channels that have data are offered.
 */
package app.club.detail.contact;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactCard;

/**
 * Shows the contact options available for the club of the card.
 */
public final class ContactItemClickListener implements View.OnClickListener {
    public final ClubContactCard card;

    @Override
    public final void onClick(View it) {
        ClubContactCardPresenter presenter = card.getPresenter();
        // An item with no phone, email, website or Facebook value passes an empty list.
        presenter.view.showContactOptions(presenter.item.types);
    }

    public ContactItemClickListener(ClubContactCard card) {
        this.card = card;
    }
}
