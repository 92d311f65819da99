/*
 * Lists the client-count ranges a coach can pick in the survey, each paired with a fixed range
 * string such as "4-10" as its technical value.
 */
package app.coach.register.survey.model;

public enum CoachSurveyAmountOfClientsOption {
    CLIENTS_0_TILL_3("0-3"),
    CLIENTS_4_TILL_10("4-10"),
    CLIENTS_11_TILL_20("11-20"),
    CLIENTS_MORE_THAN_20("20+");

    public final String technicalValue;

    CoachSurveyAmountOfClientsOption(final String technicalValue) {
        this.technicalValue = technicalValue;
    }

    public final String getTechnicalValue() {
        return this.technicalValue;
    }
}
