package velrato.android.common.structure.presentation.widget.achievement;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.achievements.item.AchievementItem;
import app.image.loader.ImageLoader;

/** The badge image of one achievement (achievement list rows and the achievement dialog). */
public class AchievementBadge extends AppCompatImageView {

    public AchievementItem achievement;

    public AchievementBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the definition's thumbnail. */
    public void setAchievement(AchievementItem achievement) {
        this.achievement = achievement;
        setContentDescription(achievement.getName());
        new ImageLoader(getContext()).load(achievement.definition.getThumb()).into(this);
    }
}
