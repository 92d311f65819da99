/*
 * Click handler that opens the club switcher through the card presenter's navigator, ignoring the
 * card's contact data and the clicked view.
 */
package app.club.detail.contact;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactCard;

import app.deeplink.ActivityNavigator;

public final class ContactOpenClickListener implements View.OnClickListener {
    public final ClubContactCard card;

    @Override
    public final void onClick(View it) {
        // The presenter is looked up on each click rather than kept by the listener.
        ActivityNavigator navigator = card.getPresenter().navigator;
        navigator.openClubSwitcher();
    }

    public ContactOpenClickListener(ClubContactCard card) {
        this.card = card;
    }
}
