package app.club.detail.contact;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactCard;

import app.deeplink.ActivityNavigator;

public final class ContactCallClickListener implements View.OnClickListener {
    public final ClubContactCard card;

    @Override
    public final void onClick(View it) {
        // Passes no number; the final argument tells the default variant which parameters take
        // their defaults.
        ActivityNavigator navigator = card.getPresenter().navigator;
        ActivityNavigator.callClub$default(navigator, (String) null, 1);
    }

    public ContactCallClickListener(ClubContactCard card) {
        this.card = card;
    }
}
