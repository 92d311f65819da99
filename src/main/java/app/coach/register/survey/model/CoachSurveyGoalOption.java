/*
 * Defines the six goals a coach can pick in the survey. Each goal has a string resource id for its
 * label and a fixed lowercase technical value. The survey presenter keeps chosen goals in a set,
 * so each goal counts at most once.
 */
package app.coach.register.survey.model;

import velrato.android.virtuagym.pro.ryu.R;

public enum CoachSurveyGoalOption {
    EXERCISE_COACHING(R.string.exercise_coaching, "exercise_coaching"),
    NUTRITION_COACHING(R.string.nutrition_coaching_v2, "nutrition_coaching"),
    PROGRESS_TRACKING(R.string.progress_tracking, "progress_tracking"),
    CLIENT_COMMUNICATION(R.string.client_communication, "client_communication"),
    SCHEDULING(R.string.scheduling, "scheduling"),
    PAYMENTS(R.string.payments, "payments");

    public final int nameId;
    public final String technicalValue;

    CoachSurveyGoalOption(int nameId, String technicalValue) {
        this.nameId = nameId;
        this.technicalValue = technicalValue;
    }

    public final int getNameId() {
        return this.nameId;
    }

    public final String getTechnicalValue() {
        return this.technicalValue;
    }
}
