/*
 * Runs the link interactor against a database installed for each test, with its mappers wired in
 * setUp, and reads actinst columns back with single-value queries. Linking replaces the selected
 * rows of the list with one group item and sets the link flag on every member but the last.
 * Unlinking replaces a selected group with its members and clears the flag.
 */
package app.activity.cardio.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.linked.LinkedActivitiesListItem;
import app.activity.sync.ActivityDataMapper;
import app.db.query.TestAppDatabase;
import velrato.android.common.structure.presentation.adapter.ListItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Linking selected diary activities into a superset, and splitting it again, in the activity table. */
@RunWith(RobolectricTestRunner.class)
public class ActivityListItemLinkInteractorTest {

    /**
     * Installed when the test instance is created, before setUp, and removed in tearDown. JUnit
     * creates a new instance for each test, so each test gets a new database.
     */
    private final SQLiteDatabase db = TestAppDatabase.install();
    private final ActivityListItemLinkInteractor interactor = new ActivityListItemLinkInteractor();

    @Before
    public void setUp() {
        // Three rows for definition 5 and user 7 at the same timestamp, with ord 9, 8 and 7, which
        // take _id 1, 2 and 3 in the new table.
        for (int i = 1; i <= 3; i++) {
            db.execSQL("INSERT INTO actinst (actdefid, user_id, ord, timestamp, modified, set_type, deleted, linked_to_next_in_order)"
                    + " VALUES (5, 7, ?, 1000, 0, 0, 0, 0)", new Object[]{10 - i});
        }
        // The data mapper serves both as the writer and as the repository that rows are read from.
        // The order interactor gets its own mapper on the same database.
        interactor.activityDataMapper = new ActivityDataMapper();
        interactor.activityDataMapper.store = new ActivityInstanceMapper();
        interactor.activityDataMapper.database = db;
        interactor.activityRepository = interactor.activityDataMapper;
        interactor.orderInteractor = new ActivityListItemOrderInteractor();
        interactor.orderInteractor.activityInfoDataMapper = new velrato.android.common.structure.domain.db.activity.ActivityDataMapper();
        interactor.orderInteractor.activityInfoDataMapper.database = db;
    }

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    /**
     * Builds a list row around the stored instance of the given id, and the test marks selection
     * through running.
     */
    private ActivityDiaryDayItem row(long id, boolean selected) {
        ActivityDiaryDayItem item = new ActivityDiaryDayItem(id, 5, null, 5, "", "", false, null, false, false, false, 0,
                false, false, interactor.activityRepository.findById(id).toBlocking().value(), 0, 0);
        item.running = selected;
        return item;
    }

    private int column(String column, long id) {
        return (int) android.database.DatabaseUtils.longForQuery(db, "SELECT " + column + " FROM actinst WHERE _id = ?",
                new String[]{String.valueOf(id)});
    }

    @Test
    public void linksSelectedActivitiesIntoOneSupersetAndRenumbersTheDay() {
        ActivityDiaryDayItem first = row(1, false);
        ActivityDiaryDayItem second = row(2, true);
        ActivityDiaryDayItem third = row(3, true);
        List<ListItem> items = new ArrayList<>(Arrays.asList(first, second, third));

        List<ListItem> result = interactor.linkSelected(items, list -> new LinkedActivitiesListItem((List) list)).toBlocking().value();

        // The list is changed in place and the same list is emitted: the two selected rows become
        // one group at index 1.
        assertSame(items, result);
        assertEquals(2, items.size());
        assertEquals(Arrays.asList(second, third), ((LinkedActivitiesListItem) items.get(1)).activities);
        // Every member but the last is linked to the next one in order.
        assertEquals(1, column("linked_to_next_in_order", 2));
        assertEquals(0, column("linked_to_next_in_order", 3));
        assertEquals(true, second.isMovable());
        // Renumbering writes ord 1 for the first row and 3 for the last, replacing the stored 9
        // and 7.
        assertEquals(1, column("ord", 1));
        assertEquals(3, column("ord", 3));
    }

    @Test
    public void unlinksSelectedSupersetBackIntoItsActivities() {
        // Set before the items are built, so rows 1 and 2 read as a linked pair.
        db.execSQL("UPDATE actinst SET linked_to_next_in_order = 1 WHERE _id = 1");
        ActivityDiaryDayItem first = row(1, false);
        ActivityDiaryDayItem second = row(2, false);
        LinkedActivitiesListItem group = new LinkedActivitiesListItem(Arrays.asList(first, second));
        // Selecting the group, not its members, is what marks it for unlinking.
        group.select();
        List<ListItem> items = new ArrayList<>(Arrays.asList(group, row(3, false)));

        List<?> unlinked = interactor.unlinkSelected(items).toBlocking().value();

        // Only row 1 is emitted, the one member whose flag was set.
        assertEquals(Arrays.asList(first), unlinked);
        // The group is replaced in place by its two members, giving rows 1, 2 and 3.
        assertEquals(3, items.size());
        assertSame(first, items.get(0));
        assertEquals(0, column("linked_to_next_in_order", 1));
        assertEquals(false, first.isMovable());
    }
}
