package app.achievement.repository;

import app.achievements.instance.AchievementInstance;

import h2.i;

import java.util.List;

/** Where the achievement sync downloads the user's achievement instances from. */
public abstract class AchievementsRepository {

    public abstract i<List<AchievementInstance>> get();
}
