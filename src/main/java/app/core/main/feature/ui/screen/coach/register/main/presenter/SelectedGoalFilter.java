package app.core.main.feature.ui.screen.coach.register.main.presenter;

import app.coach.register.survey.model.CoachSurveyGoalOption;

import kotlin.jvm.functions.Function1;

/** Keeps the survey goals the coach picked (every goal in the survey's set is a picked one). */
public final class SelectedGoalFilter implements Function1<CoachSurveyGoalOption, Boolean> {
    public static final SelectedGoalFilter INSTANCE = new SelectedGoalFilter();

    @Override
    public Boolean invoke(CoachSurveyGoalOption goal) {
        return goal != null;
    }
}
