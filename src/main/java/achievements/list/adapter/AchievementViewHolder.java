/*
 * Holds one achievement row's badge and name views, the item bound to it and the click listener.
 * The views are found once, and the holder is then passed to the app component found from its item
 * view for injection.
 */
package achievements.list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.achievements.item.AchievementItem;

import app.di.component.AppComponentImpl;

import app.image.loader.ImageLoader;

import app.resources.ResourceIds;

import velrato.android.common.structure.presentation.widget.achievement.AchievementBadge;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import app.android.common.structure.presentation.screen.achievements.AchievementListener;

public class AchievementViewHolder extends RecyclerView.ViewHolder {

    public final AchievementBadge badge;
    public TextView nameView;
    public ImageLoader presenter;
    /**
     * The adapter sets this on every bind, and the click listener reads it when the row is tapped.
     */
    public AchievementItem achievement;
    public AchievementListener listener;

    public AchievementViewHolder(View view) {
        super(view);
        badge = (AchievementBadge) view.findViewById(ResourceIds.badge);
        nameView = (TextView) view.findViewById(ResourceIds.ach_name);
        ((AppComponentImpl) ViewUtils.getAppComponent(itemView)).injectAchievementViewHolder(this);

    }

}
