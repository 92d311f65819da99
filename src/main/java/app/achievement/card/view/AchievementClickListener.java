package app.achievement.card.view;

import android.view.View;

/**
 * Posts the achievement of the clicked <code>AchievementCardItemView</code> on the view's bus.
 */
public final class AchievementClickListener implements View.OnClickListener
{

    public final AchievementCardItemView view;

    @Override
    public final void onClick(View clickedView)
    {
        // Posts whatever getAchievement returns at click time, so the item shown when tapped is
        // the one sent.
        view.getBus().publish(view.getAchievement());
    }

    public AchievementClickListener(AchievementCardItemView view)
    {
        this.view = view;
    }


}
