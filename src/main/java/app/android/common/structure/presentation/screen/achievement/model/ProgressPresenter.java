package app.android.common.structure.presentation.screen.achievement.model;

import app.achievement.query.AchievementQuery;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressPresenter {
    public AchievementQuery achievementQuery;

}
