package app.club.detail.contact;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactCard;

import app.deeplink.ActivityNavigator;

public final class ContactEmailClickListener implements View.OnClickListener {
    public final ClubContactCard card;

    @Override
    public final void onClick(View it) {
        ActivityNavigator navigator = card.getPresenter().navigator;
        // Both values are null, and the mask 3 asks the default variant to fill both parameters.
        ActivityNavigator.mailClub$default(navigator, null, null, 3);
    }

    public ContactEmailClickListener(ClubContactCard card) {
        this.card = card;
    }
}
