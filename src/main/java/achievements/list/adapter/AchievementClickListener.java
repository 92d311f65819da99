package achievements.list.adapter;

import android.view.View;

/**
 * Forwards a click on an achievement item to the listener of its view holder.
 */
public class AchievementClickListener implements View.OnClickListener {

    public final AchievementViewHolder holder;

    public AchievementClickListener(AchievementViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Reads the holder's current achievement at click time rather than at bind time. The
        // listener field must be set before a click arrives.
        holder.listener.onAchievementClicked(holder.achievement);
    }
}
