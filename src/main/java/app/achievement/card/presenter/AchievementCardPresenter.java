/*
 * Drives the achievement card by loading the achieved and in-progress lists from the data source's
 * repository together, then giving the pair to updateItems. updateItems titles the card with the
 * achieved count and shows a short mixed list. A click goes through AchievementClickAction to
 * markAchievementAsViewedIfAchieved, which shows the item and, when marking it viewed succeeds,
 * reloads the card through MarkViewedAction. SyncFinishedSubscriber also reloads after a matching
 * sync. The view, resource retriever and data source must be assigned before any of this runs.
 */
package app.achievement.card.presenter;

import app.analytics.AnalyticsTracker;
import app.data.rx.ErrorAction;
import app.achievements.item.AchievementItem;
import app.club.ClubFeatureFlags;
import app.sync.SyncEventBus;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import app.android.fitness.pro.brand.R;
import app.deeplink.ActivityNavigator;
import app.achievement.card.AchievementCardBus;
import app.achievement.card.model.AchievementDataSource;
import app.achievement.card.view.AchievementCardView;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.Single;
import rx.subscriptions.CompositeSubscription;

public final class AchievementCardPresenter {

    public ActivityNavigator navigator;
    public ClubFeatureFlags clubFeatures;
    public SyncEventBus syncBus;
    public ResourceRetriever resourceRetriever;
    public AchievementDataSource retrieveInteractor;
    public AnalyticsTracker firebaseAnalyticsInteractor;
    public AchievementCardBus bus;
    /**
     * Subscriptions from loadAchievements and markAchievementAsViewedIfAchieved are added here, so
     * unsubscribing this one CompositeSubscription ends them all.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Must be set before a load result arrives or an item is clicked; the methods below throw
     * UninitializedPropertyAccessException while it is null.
     */
    public AchievementCardView view;

    public final void loadAchievements() {
        // Single.zip emits once, only after both queries have produced a list; an error in either
        // query goes to the subscriber instead.
        Single<List<AchievementItem>> achieved = retrieveInteractor.repository.getAchieved();
        Intrinsics.checkNotNullExpressionValue(achieved, "repository.findAll()");
        Single scheduledAchieved = ViewUtils.applySchedulers(achieved);
        Single<List<AchievementItem>> inProgress = retrieveInteractor.repository.getInProgress();
        Intrinsics.checkNotNullExpressionValue(inProgress, "repository.findInProgress()");
        Single zipped = Single.zip(scheduledAchieved, ViewUtils.applySchedulers(inProgress), AchievementPairZipper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(zipped, "Single.zip(\n            …sAchievements }\n        )");
        CompositeSubscription compositeSubscription = subscriptions;
        // The zipped result is passed through applySchedulers once more; the callback unpacks the
        // Pair into the achieved and in-progress lists for updateItems.
        Single scheduledZipped = ViewUtils.applySchedulers((Single) zipped);
        final class AchievementsZipCallback extends Lambda implements Function1 {
            AchievementsZipCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                Pair pair = (Pair) obj;
                AchievementCardPresenter achievementCardPresenter = AchievementCardPresenter.this;
                List list = (List) pair.getFirst();
                Intrinsics.checkNotNullExpressionValue(list, "it.first");
                List list2 = (List) pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(list2, "it.second");
                achievementCardPresenter.updateItems(list, list2);
                return Unit.INSTANCE;
            }
        }
        compositeSubscription.add(ViewUtils.subscribe(scheduledZipped, new AchievementsZipCallback()));
    }

    /**
     * Static hook that MarkViewedAction uses to rerun the full load.
     */
    public static final void reloadAchievements(AchievementCardPresenter achievementCardPresenter) {
        achievementCardPresenter.loadAchievements();
    }

    /**
     * The view shows the item at once. Only a successful markViewed triggers a reload through
     * MarkViewedAction. A failure goes to ErrorAction and leaves the lists as they were.
     */
    public final void markAchievementAsViewedIfAchieved(AchievementItem achievementItem) {
        if (achievementItem.shouldMarkAsViewed()) {
            CompositeSubscription compositeSubscription = this.subscriptions;
            Single<Integer> markViewed = retrieveInteractor.dataMapper.markViewed(achievementItem);
            Intrinsics.checkNotNullExpressionValue(markViewed, "dataMapper.markViewed(item)");
            compositeSubscription.add(ViewUtils.applySchedulers((Single) markViewed).subscribe(new MarkViewedAction(this), new ErrorAction()));
        }
        AchievementCardView achievementCardView = this.view;
        if (achievementCardView != null) {
            achievementCardView.setAchievement(achievementItem);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    /**
     * Titles the card with the number of achieved items and shows at most four items:
     * up to three achieved ones, then the in-progress ones, then the not yet achieved ones.
     */
    public final void updateItems(List<? extends AchievementItem> list, List<? extends AchievementItem> list2) {
        // Only items whose isAchieved is true are kept; the title counts all of them even though
        // at most three are shown.
        ArrayList arrayList = new ArrayList();
        for (AchievementItem achievementItem : list) {
            if (achievementItem.isAchieved()) {
                arrayList.add(achievementItem);
            }
        }
        List b = CollectionsKt.toMutableList((List) arrayList);
        AchievementCardView achievementCardView = this.view;
        if (achievementCardView != null) {
            StringBuilder sb = new StringBuilder();
            ResourceRetriever resourceRetriever = this.resourceRetriever;
            if (resourceRetriever == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
                throw null;
            }
            sb.append(((ResourceRetrieverImpl) resourceRetriever).getString(R.string.achievements_title));
            sb.append(" (");
            sb.append(b.size());
            sb.append(')');
            achievementCardView.setCardTitle(sb.toString());
            // subList is backed by b, so addAll inserts into b right after its first three items.
            // Example: 5 achieved, 2 in progress and 3 not achieved give 3+2+3 = 8 items, cut to 3
            // achieved and 1 in progress.
            List subList = b.subList(0, Math.min(b.size(), 3));
            subList.addAll(list2);
            ArrayList arrayList2 = new ArrayList();
            // Not-achieved items are taken from the first list, not from the in-progress one.
            for (AchievementItem achievementItem2 : list) {
                if (!achievementItem2.isAchieved()) {
                    arrayList2.add(achievementItem2);
                }
            }
            subList.addAll(arrayList2);
            // Fewer than four items are shown as they are; empty inputs give an empty list and a
            // title ending in "(0)".
            List subList2 = subList.subList(0, Math.min(subList.size(), 4));
            AchievementCardView achievementCardView2 = this.view;
            if (achievementCardView2 != null) {
                achievementCardView2.setAchievements(subList2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
