package app.android.common.structure.presentation.screen.achievement;

import java.util.List;

import app.achievements.item.AchievementItem;

/** The achievement screen as its presenter drives it: the list of the user's achievements, and one opened. */
public interface AchievementView {
    void showAchievements(List<AchievementItem> achievements);

    void openAchievement(AchievementItem achievement);
}
