/*
 * Places a NavigationFab in a FrameLayout that fills an activity, asks it to show two items, then
 * finds the card overlay it adds and taps through it. One listener writes both callbacks into a
 * single list. The last assertion therefore checks the order of the calls as well as their
 * content: the tapped card's item comes first, then the dismissal caused by tapping the
 * background.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationfab;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppPreferences;
import app.core.BaseApplication;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ProviderModule;
import app.navigation.NavigationFabItemHolder;
import app.resources.ResourceRetrieverImpl;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.model.NavigationItem;
import velrato.android.virtuagym.structure.presentation.widget.navigationfab.listener.NavigationFabListener;

/** The navigation button shows its places as cards over the screen; a tapped card or the background is reported. */
@RunWith(RobolectricTestRunner.class)
public class NavigationFabTest {

    @Test
    public void cardsShowTheItemsAndReportTheTappedOne() {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        NavigationFab fab = new NavigationFab(activity);
        screen.addView(fab);
        List<Object> reported = new ArrayList<>();

        fab.showItems(Arrays.asList(NavigationItem.SCHEDULE, NavigationItem.PROGRESS), new NavigationFabListener() {
            @Override public void onItemClicked(NavigationItem item) { reported.add(item); }
            @Override public void onDismissed() { reported.add("dismissed"); }
        });
        // The index and the cast rely on showItems putting its NavigationFabItemHolder first in
        // the screen layout, ahead of the fab added above; if it sits anywhere else, this cast
        // throws ClassCastException.
        NavigationFabItemHolder holder = (NavigationFabItemHolder) screen.getChildAt(0);
        LinearLayout cards = holder.findViewById(ViewIds.navigation_list);
        // Cards follow the order of the list passed to showItems, so index 1 is PROGRESS and index
        // 0 is SCHEDULE.
        ViewGroup progressCard = (ViewGroup) cards.getChildAt(1);
        progressCard.findViewById(ViewIds.card).performClick();
        // Tapping the holder itself, outside every card, is the background tap that should lead to
        // onDismissed.
        holder.findViewById(ViewIds.holder).performClick();

        // Two cards match the two items passed in, one card per item.
        assertEquals(2, cards.getChildCount());
        // The title is compared with the resolved string of the item's own title resource, so the
        // test does not depend on the wording.
        assertEquals(activity.getString(NavigationItem.PROGRESS.getTitleId()),
                ((TextView) progressCard.findViewById(ViewIds.navigation_title)).getText().toString());
        // An Object list lets the items and the "dismissed" marker share one sequence; List
        // equality compares elements in order.
        assertEquals(Arrays.asList(NavigationItem.PROGRESS, "dismissed"), reported);
    }
}
