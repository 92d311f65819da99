package app.android.common.structure.presentation.screen.achievements;

import app.achievements.item.AchievementItem;

/** Told when an achievement row of the list is tapped. */
public interface AchievementListener {
    void onAchievementClicked(AchievementItem achievement);
}
