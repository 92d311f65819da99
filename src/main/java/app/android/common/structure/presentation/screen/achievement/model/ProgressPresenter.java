package app.android.common.structure.presentation.screen.achievement.model;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressPresenter {
    public app.achievement.query.AchievementQuery achievementQuery;

}
