package app.android.fitness.structure.presentation.screen.coach.membership.model;

import app.club.CoachMembership;

/** The primary club's coach membership, under the name the library tab reads it by. */
public class CoachMembershipInteractor {
    public CoachMembership getMembership() {
        return new app.membership.CoachMembershipInteractor().getCoachMembership();
    }
}
