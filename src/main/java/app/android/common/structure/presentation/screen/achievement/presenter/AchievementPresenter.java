/*
 * Runs the achieved-items query from progressPresenter through ViewUtils.runOnBackground and gives
 * the result to the view. It then opens the item whose id was asked for. The fields are filled
 * from outside, so view and progressPresenter must be set before load is called, because the
 * callback uses both.
 */
package app.android.common.structure.presentation.screen.achievement.presenter;

import app.achievements.item.AchievementItem;
import app.android.common.structure.presentation.screen.achievement.AchievementView;
import app.android.common.structure.presentation.screen.achievement.model.ProgressPresenter;
import app.presentation.screen.achievement.AchievementRouter;
import app.sync.SyncEventBus;
import app.sync.SyncLauncher;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import rx.subscriptions.CompositeSubscription;

/** Loads the user's achievements into the view and opens the one asked for (by its definition id) or tapped. */
public class AchievementPresenter {
    public ProgressPresenter progressPresenter;
    public AchievementRouter router;
    public SyncEventBus syncEventBus;
    public SyncLauncher syncLauncher;
    public AchievementView view;
    /**
     * Holds each load's subscription, so that a single unsubscribe on this set ends them all.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The view always gets the full list before any item is opened. If no item has achievementId,
     * only the list is shown. An error ends the load without any call to the view.
     */
    public void load(long achievementId) {
        subscriptions.add(ViewUtils.runOnBackground(progressPresenter.achievementQuery.getAchieved()).subscribe(items -> {
            view.showAchievements(items);
            for (AchievementItem item : items) {
                // The loop does not stop at a match, so if several items share the id, each one is
                // opened in list order.
                if (item.instance.id == achievementId) {
                    view.openAchievement(item);
                }
            }
        }, error -> {
        }));
    }

    /**
     * A tapped row is opened directly, with no query.
     */
    public void onAchievementClicked(AchievementItem achievement) {
        view.openAchievement(achievement);
    }
}
