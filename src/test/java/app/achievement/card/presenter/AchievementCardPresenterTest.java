package app.achievement.card.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.achievement.card.view.AchievementCardView;
import app.achievements.definition.AchievementDefinition;
import app.achievements.instance.AchievementInstance;
import app.achievements.item.AchievementItem;
import app.fitness.units.Timestamp;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;

@RunWith(RobolectricTestRunner.class)
public class AchievementCardPresenterTest {
    private String title;
    private List<AchievementItem> shown = new ArrayList<>();
    private AchievementItem opened;

    private AchievementCardPresenter presenter() {
        AchievementCardPresenter presenter = new AchievementCardPresenter();
        presenter.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        presenter.view = new AchievementCardView() {
            public void setAchievements(List<? extends AchievementItem> achievements) { shown = new ArrayList<>(achievements); }
            public void setAchievement(AchievementItem achievement) { opened = achievement; }
            public void clear() { }
            public void setCardTitle(String cardTitle) { title = cardTitle; }
        };
        return presenter;
    }

    private static AchievementItem item(long id, long achievedMillis, int progress) {
        return new AchievementItem(new AchievementInstance(id, progress, false, Timestamp.fromMillis(achievedMillis), false),
                new AchievementDefinition(id, "a" + id, "u" + id, null, false, 10, "type", null, null));
    }

    @Test
    public void cardCountsAchievedAndShowsAtMostThreeOfThemThenProgressThenOpen() {
        AchievementItem a1 = item(1, 1000, 100), a2 = item(2, 2000, 100), a3 = item(3, 3000, 100), a4 = item(4, 4000, 100);
        AchievementItem open = item(5, 0, 0), running = item(6, 0, 40);
        presenter().updateItems(Arrays.asList(a1, open, a2, a3, a4), Arrays.asList(running));

        assertEquals("Achievements (4)", title);
        assertEquals(Arrays.asList(a1, a2, a3, running), shown);
    }

    @Test
    public void fewAchievedFillUpWithNotYetAchieved() {
        AchievementItem a1 = item(1, 1000, 100), open = item(5, 0, 0);
        presenter().updateItems(Arrays.asList(open, a1), new ArrayList<>());

        assertEquals("Achievements (1)", title);
        assertEquals(Arrays.asList(a1, open), shown);
    }

    @Test
    public void openingANotAchievedItemShowsItWithoutMarkingIt() {
        AchievementItem open = item(5, 0, 0);
        AchievementCardPresenter presenter = presenter();
        presenter.markAchievementAsViewedIfAchieved(open);

        assertSame(open, opened);
        assertEquals(0, presenter.subscriptions.hasSubscriptions() ? 1 : 0);
    }
}
