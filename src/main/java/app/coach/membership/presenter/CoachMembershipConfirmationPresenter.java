package app.coach.membership.presenter;

import javax.inject.Inject;

/** The presenter injected into the membership confirmation; the dialog's buttons report to the screen's listener. */
public class CoachMembershipConfirmationPresenter {
    @Inject
    public CoachMembershipConfirmationPresenter() {
    }
}
