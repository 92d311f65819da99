package app.achievement.card.view;

import app.achievements.item.AchievementItem;

import java.util.List;

/**
 * API of a view for an AchievementCard.
 */
public interface AchievementCardView
{

    /**
     * Set a List of achievements in an achievement view
     * @param achievements List of achievements
     */
    void setAchievements(List<? extends AchievementItem> achievements);

    /**
     * Set a single achievement in an achievement view
     * @param achievement Achievement
     */
    void setAchievement(AchievementItem achievement);

    /**
     * Clear the achievements shown in the view.
     */
    void clear();

    /**
     * Set the title of the card
     * @param title cardTitle String
     */
    void setCardTitle(String title);
}
