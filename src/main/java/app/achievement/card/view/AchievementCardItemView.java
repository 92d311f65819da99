/*
 * A frame holding a vertical column, badge above name, which setAchievement fills; the card sets
 * bus before that call. The click listener is given the view itself, whose getters expose the bus
 * and the achievement.
 */
package app.achievement.card.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.achievement.card.AchievementCardBus;
import app.achievements.item.AchievementItem;
import velrato.android.common.structure.presentation.widget.achievement.AchievementBadge;

/** One achievement of the achievement card, its badge over its name; a tap posts it on the card's bus. */
public class AchievementCardItemView extends FrameLayout {
    /**
     * Null until the owning card assigns it.
     */
    public AchievementCardBus bus;
    public AchievementItem achievement;
    public final AchievementBadge badge;
    public final TextView name;

    public AchievementCardItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        badge = new AchievementBadge(context, null);
        name = new TextView(context);
        column.addView(badge);
        column.addView(name);
        addView(column);
        setOnClickListener(new AchievementClickListener(this));
    }

    public void setAchievement(AchievementItem achievement) {
        // Kept so that getAchievement returns the one last shown.
        this.achievement = achievement;
        badge.setAchievement(achievement);
        name.setText(achievement.getName());
    }

    public AchievementCardBus getBus() {
        return bus;
    }

    public AchievementItem getAchievement() {
        return achievement;
    }
}
