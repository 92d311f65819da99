/*
 * Converts a stream post parsed by LoganSquare through RentaTorMapper and checks the mapped
 * fields. The same post is then written with toContentValues into a fresh in-memory table that
 * RentaTorTable creates, and read back with fromCursor, so both directions of the mapping run
 * against one schema. A second test maps an empty JSON model and exercises local unliking and
 * liking.
 */
package app.rentator.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.rentator.store.RentaTorTable;
import velrato.android.common.structure.domain.api.rentator.jsonmodel.RentaTorJsonModel;

@RunWith(RobolectricTestRunner.class)
public class RentaTorMapperTest {

    /**
     * user_liked is sent as the number 1 and must map to a true flag; the JSON has no post type,
     * so none can be stored.
     */
    private static final String POST = "{\"update_id\":42,\"order\":7,\"message\":\"Ran 5k\","
            + "\"user_id\":3,\"user_avatar\":\"a.png\",\"user_displayname\":\"Ann\","
            + "\"nr_likes\":2,\"nr_comments\":1,\"user_liked\":1,\"timestamp\":1700000000,"
            + "\"comments_allowed\":true}";

    @Test
    public void streamPostFromTheApiIsStoredAndReadBackFromTheTable() throws Exception {
        RentaTorMapper mapper = new RentaTorMapper();
        List<RentaTor> posts = mapper.convertAll(
                Collections.singletonList(LoganSquare.parse(POST, RentaTorJsonModel.class)));
        RentaTor post = posts.get(0);
        // update_id 42 lands in remoteId on conversion and in updateId after the table round trip;
        // order 7 becomes updateOrder.
        assertEquals(42, post.remoteId);
        assertEquals(7, post.updateOrder);
        assertTrue(post.liked);
        assertFalse(post.isMessage);

        // A null path gives an in-memory database that is gone once closed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new RentaTorTable().create(db);
        db.insertOrThrow(RentaTorTable.getTableName(), null, mapper.toContentValues(post));
        try (Cursor cursor = db.query(RentaTorTable.getTableName(), null, null, null, null, null, null)) {
            cursor.moveToFirst();
            RentaTor stored = (RentaTor) mapper.fromCursor(cursor);
            // The only row in the new table gets id 1.
            assertEquals(1, stored.id);
            assertEquals(42, stored.updateId);
            assertEquals("Ann", stored.userDisplayName);
            assertEquals(2, stored.likeCount);
            assertEquals("Ran 5k", stored.message);
            // With no type in the JSON the stored type reads back as UNKNOWN.
            assertEquals(RentaTor.PostType.UNKNOWN, stored.streamType);
        }
        db.close();
    }

    @Test
    public void unlikingLocallyNeverTakesTheCountBelowZero() {
        RentaTor post = (RentaTor) new RentaTorMapper().convertAll(Collections.singletonList(new RentaTorJsonModel())).get(0);
        // Trace: unliking at a count of 0 leaves 0, then liking sets userLiked and raises the
        // count to 1.
        post.unlikeLocally();
        assertEquals(0, post.likeCount);
        post.likeLocally();
        assertTrue(post.userLiked);
        assertEquals(1, post.likeCount);
    }
}
