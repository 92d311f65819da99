package fit.android.common.structure.domain;

/** The signed-in user's details; a coach is a user of the coaching app. */
public class UserDetails extends velrato.android.common.structure.domain.UserDetails {

    public boolean isCoach() {
        return isCoachingEnabled();
    }
}
