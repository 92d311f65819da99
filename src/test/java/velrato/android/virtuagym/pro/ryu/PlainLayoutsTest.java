/*
 * Inflates each listed layout in an AppCompat activity context, writes a word into empty text
 * views, lays the tree out at 720 by 1280 pixels and walks it recursively. Each visible view with
 * an id, other than the root, must have a positive size unless it is an empty group. It must also
 * lie within the screen's width and below its top, and above its bottom unless it sits inside a
 * scrolling container. When the layout has a toolbar, it must not overlap it unless it is or
 * contains the toolbar. Bounds are taken in the root's coordinates, so nesting does not shift
 * them.
 */
package velrato.android.virtuagym.pro.ryu;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screens whose views used to pile up: at phone size each shown view with an id has a size, lies on the screen and clears the toolbar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class PlainLayoutsTest {

    /**
     * Checked in order; the first failed assertion ends the test, so later layouts are not
     * reached.
     */
    private static final int[] LAYOUTS = {R.layout.activity_challenge_detail, R.layout.activity_challenge_overview,
            R.layout.activity_check_in_barcode_create, R.layout.activity_check_in_barcodes, R.layout.activity_club_detail,
            R.layout.activity_coaches_overview, R.layout.activity_compose_post, R.layout.activity_device_measurement_list,
            R.layout.activity_grant_access_settings, R.layout.activity_help_settings,
            R.layout.activity_image_zoom, R.layout.activity_progress_metrics_selector, R.layout.activity_qr_capture,
            R.layout.activity_schedule_event_detail, R.layout.fragment_heart_rate_pulse_page, R.layout.view_holder_group_overview_item};

    @Test
    public void eachShownViewIsPlacedOnScreenAndClearOfTheToolbar() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (int layout : LAYOUTS) {
            // With a null parent the root's layout_ attributes from the XML are dropped; the root
            // is then measured with exact specs instead.
            View root = LayoutInflater.from(activity).inflate(layout, null);
            // Filled before measuring, because a wrap_content text view with empty text can
            // measure to zero and fail the size check.
            fillTexts(root);
            // 720 by 1280 pixels is 360 by 640 dp at the xhdpi factor of 2 set in Config.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            View toolbar = root.findViewById(R.id.toolbar);
            // The toolbar's rect is taken once, relative to the root, and passed down; scrolled
            // starts false at the root.
            check(activity.getResources().getResourceEntryName(layout), root, root, toolbar == null ? null : bounds(root, toolbar), false);
        }
    }

    /**
     * scrolled becomes true once any ancestor is a ScrollView, NestedScrollView or
     * CoordinatorLayout, and below such a container a view may extend past the bottom edge. For
     * example, a view at top 1200 with height 200 has bottom 1400 and passes only when scrolled.
     */
    private void check(String layout, View root, View view, Rect toolbar, boolean scrolled) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Views without an id, and the root itself, are not checked, but their children still are.
        if (view.getId() != View.NO_ID && view != root) {
            String name = layout + "/" + view.getResources().getResourceEntryName(view.getId());
            Rect rect = bounds(root, view);
            // An empty group may measure to zero, so it is excused from the size and toolbar
            // checks.
            boolean emptyGroup = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0;
            assertTrue(name + " has no size", emptyGroup || (rect.width() > 0 && rect.height() > 0));
            assertTrue(name + " is off the screen " + rect, rect.left >= 0 && rect.right <= 720 && rect.top >= 0 && (scrolled || rect.bottom <= 1280));
            // A view that is or contains the toolbar always overlaps its rect, so it is exempt
            // from the toolbar check.
            boolean aroundToolbar = view.getId() == R.id.toolbar || view.findViewById(R.id.toolbar) != null;
            assertTrue(name + " lies under the toolbar " + rect, toolbar == null || aroundToolbar || emptyGroup || !Rect.intersects(rect, toolbar));
        }
        // The toolbar's own children are not walked, so views within the toolbar are never checked
        // against its rect.
        if (view instanceof ViewGroup && view.getId() != R.id.toolbar) {
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof CoordinatorLayout;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(layout, root, ((ViewGroup) view).getChildAt(i), toolbar, scrolls);
        }
    }

    /** The texts the screens set at run time: a word in each empty text view. */
    private static void fillTexts(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() == 0) ((TextView) view).setText("Text");
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fillTexts(((ViewGroup) view).getChildAt(i));
    }

    /**
     * Starts from the view's own size at 0,0 and shifts it by each parent's offset up to the root.
     * root must be a ViewGroup and an ancestor of view, or the cast or the offset call throws.
     */
    private static Rect bounds(View root, View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }
}
