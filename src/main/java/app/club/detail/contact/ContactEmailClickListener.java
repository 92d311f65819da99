/*
 * Click handler that asks the card presenter's navigator to open mail to the email address of the
 * presenter's current contact item.
 */
package app.club.detail.contact;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactCard;

import app.deeplink.ActivityNavigator;

public final class ContactEmailClickListener implements View.OnClickListener {
    public final ClubContactCard card;

    @Override
    public final void onClick(View it) {
        ActivityNavigator navigator = card.getPresenter().navigator;
        // The address is read on each click, so it follows whatever item the presenter holds then.
        navigator.mailClub(card.getPresenter().item.email);
    }

    public ContactEmailClickListener(ClubContactCard card) {
        this.card = card;
    }
}
