/*
 * Builds its presenter by hand in inject. In onViewCreated it creates the row the achievements go
 * into and hands itself to the presenter as its view. On resume it subscribes the presenter to
 * item taps on the card bus and to finished syncs, then loads; onViewPaused drops those
 * subscriptions. The presenter answers through setAchievements, setAchievement and setCardTitle.
 * onViewCreated and loadDataOnResume both use the presenter that inject builds, so inject has to
 * run first.
 */
package app.achievement.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.List;

import app.achievement.card.AchievementCardBus;
import app.achievement.card.model.AchievementDataSource;
import app.achievement.card.presenter.AchievementCardPresenter;
import app.achievement.card.presenter.AchievementClickAction;
import app.achievement.card.presenter.SyncFinishedSubscriber;
import app.achievement.query.AchievementQuery;
import app.achievement.query.AchievementViewUseCase;
import app.achievements.definition.AchievementDefinitionMapper;
import app.achievements.instance.AchievementInstanceMapper;
import app.achievements.item.AchievementItem;
import app.achievements.item.AchievementItemMapper;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import app.sync.SyncEventBus;
import app.ui.dialog.achievement.AchievementDialog;
import velrato.android.common.structure.presentation.widget.card.base.TitledCard;

/**
 * The home "Me" tab's achievement card: its title with the number achieved and up to four
 * achievements; a tapped one is marked viewed and shown in the achievement dialog.
 */
public final class AchievementCard extends TitledCard implements AchievementCardView {
    public AchievementCardPresenter presenter;
    public LinearLayout items;

    public AchievementCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void inject() {
        // The whole chain is wired here: the presenter reads through the data source, which
        // queries through an item mapper holding the definition and instance mappers.
        presenter = new AchievementCardPresenter();
        presenter.resourceRetriever = new ResourceRetrieverImpl(getContext());
        presenter.bus = new AchievementCardBus();
        presenter.syncBus = new SyncEventBus();
        AchievementQuery query = new AchievementQuery();
        query.store = new AchievementItemMapper();
        query.store.definitionMapper = new AchievementDefinitionMapper();
        query.store.instanceMapper = new AchievementInstanceMapper();
        presenter.retrieveInteractor = new AchievementDataSource();
        presenter.retrieveInteractor.repository = query;
        presenter.retrieveInteractor.dataMapper = new AchievementViewUseCase();
    }

    @Override
    public boolean shouldShowCard() {
        // The card is shown whatever the number of achievements.
        return true;
    }

    @Override
    public void onViewCreated() {
        // setAchievements and clear use this row, so they need onViewCreated to have run.
        items = new LinearLayout(getContext());
        setContentView(items);
        presenter.view = this;
    }

    @Override
    public void loadDataOnResume() {
        presenter.subscriptions.add(presenter.bus.subscribeInBackground(AchievementCardBus.achievementSubject, new AchievementClickAction<>(presenter)));
        // Clearing on pause and subscribing again here keeps one subscription of each kind for
        // each resume.
        presenter.subscriptions.add(presenter.syncBus.subscribe(SyncEventBus.syncFinishedSubject, new SyncFinishedSubscriber(presenter)));
        presenter.loadAchievements();
    }

    public void onViewPaused() {
        presenter.subscriptions.clear();
    }

    @Override
    public void setAchievements(List<? extends AchievementItem> achievements) {
        // The old items go first, so each call replaces the row; an empty list leaves it empty.
        clear();
        for (AchievementItem achievement : achievements) {
            AchievementCardItemView item = new AchievementCardItemView(getContext());
            // The shared bus carries this item's tap to the click action subscribed in
            // loadDataOnResume.
            item.bus = presenter.bus;
            item.setAchievement(achievement);
            // Zero width with weight one splits the row equally, so four items each get a quarter.
            items.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** The tapped achievement, in its dialog. */
    @Override
    public void setAchievement(AchievementItem achievement) {
        new AchievementDialog(getContext(), achievement).show();
    }

    @Override
    public void clear() {
        items.removeAllViews();
    }

    @Override
    public void setCardTitle(String title) {
        setTitle(title);
    }
}
