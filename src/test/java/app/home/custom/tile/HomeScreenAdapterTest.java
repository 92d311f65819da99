/*
 * Binds single NavigationItems through HomeScreenAdapter and checks what the club settings produce
 * on a tile. It checks the label text with HTML removed, the gravity chosen by the text alignment,
 * and the ratio chosen by the shape preference. It also checks that a tile with a link is
 * clickable and, when tapped, posts that same item to CustomHomeScreen.itemsSubject, while a tile
 * without a link is not clickable.
 */
package app.home.custom.tile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.BaseApplication;
import app.fitness.clubbanner.data.CustomHomeScreenItemsDependencies;
import app.fitness.clubbanner.data.NavigationItem;
import app.home.club.CustomHomeScreen;
import app.resources.ids.ViewIds;
import rx.Subscription;

/** A club home screen tile: its label, alignment and shape from the club settings; a tap on a linked tile posts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenAdapterTest {

    /**
     * Gives the adapter a one-item list and creates a holder for that item's view type. Binding
     * position 0 therefore binds exactly the given item.
     */
    private View bind(HomeScreenAdapter adapter, NavigationItem item) {
        Context context = RuntimeEnvironment.getApplication();
        adapter.setItems(Arrays.asList(item));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), item.getViewType());
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void tileShowsPlainLabelInTheClubsShapeAndPostsItselfWhenTapped() {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        // The "rectangle" shape preference is what gives the tile its 4:3 ratio checked below.
        prefs.edit().putString("primary_club.welteren_items_shape", "rectangle").commit();
        // The label carries HTML bold tags, and the colour and schedule link are set. The true
        // flag and LEFT alignment are the values the assertions trace to a clickable, left-aligned
        // tile.
        NavigationItem item = new NavigationItem("<b>Classes</b>", null, "#ff0000", "clubapp://app/fitness/club/schedule", null,
                true, NavigationItem.TextAlignment.LEFT, android.R.drawable.ic_menu_agenda);
        List<CustomHomeScreenItemsDependencies> posted = new ArrayList<>();
        // Collects everything posted to the static itemsSubject. The click posts synchronously, so
        // unsubscribing right after it loses nothing.
        Subscription subscription = CustomHomeScreen.itemsSubject.subscribe(posted::add);

        View tile = bind(new HomeScreenAdapter(), item);
        TextView label = tile.findViewById(ViewIds.tile_label);
        // The bold tags are stripped, leaving the plain text Classes.
        assertEquals("Classes", label.getText().toString());
        // LEFT alignment maps to START combined with CENTER_VERTICAL.
        assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, label.getGravity());
        assertEquals("4:3", ((ConstraintLayout.LayoutParams) tile.findViewById(ViewIds.tile_size).getLayoutParams()).dimensionRatio);
        View touch = tile.findViewById(ViewIds.touch_view);
        assertTrue(touch.isClickable());
        touch.performClick();
        subscription.unsubscribe();

        assertEquals(1, posted.size());
        // The posted value is the same NavigationItem instance, not a copy.
        assertSame(item, posted.get(0));
    }

    @Test
    public void tileWithoutLinkIsNotClickable() {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        
        // The link is null and alignment is CENTER, so the touch view is not clickable.
        View tile = bind(new HomeScreenAdapter(), new NavigationItem("Info", null, null, null, null, false,
                NavigationItem.TextAlignment.CENTER, android.R.drawable.ic_menu_info_details));

        assertFalse(tile.findViewById(ViewIds.touch_view).isClickable());
        // With no shape preference written in this test, the tile gets the square 1:1 ratio.
        assertEquals("1:1", ((ConstraintLayout.LayoutParams) tile.findViewById(ViewIds.tile_size).getLayoutParams()).dimensionRatio);
    }
}
