package app.achievement.card.view;

import android.content.Context;
import android.widget.FrameLayout;

import app.achievement.card.AchievementCardBus;
import app.achievements.item.AchievementItem;

/** One achievement of the achievement card; a tap posts it on the card's bus. */
public class AchievementCardItemView extends FrameLayout {
    public AchievementCardBus bus;
    public AchievementItem achievement;

    public AchievementCardItemView(Context context) {
        super(context);
        setOnClickListener(new AchievementClickListener(this));
    }

    public AchievementCardBus getBus() {
        return bus;
    }

    public AchievementItem getAchievement() {
        return achievement;
    }
}
