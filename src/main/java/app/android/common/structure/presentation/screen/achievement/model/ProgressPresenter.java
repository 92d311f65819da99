package app.android.common.structure.presentation.screen.achievement.model;

import app.achievement.query.AchievementQuery;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressPresenter {
    public AchievementQuery achievementQuery;

}
