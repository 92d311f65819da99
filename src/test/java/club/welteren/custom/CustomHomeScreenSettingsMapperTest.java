/*
 * Round-trips one home-screen settings row through CustomHomeScreenSettingsMapper. toContentValues
 * builds a ContentValues, its entries are copied into a one-row MatrixCursor, and fromCursor reads
 * them back so that single fields can be compared.
 */
package club.welteren.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomHomeScreenSettingsMapperTest {

    @Test
    public void settingsRowIsWrittenAndReadBack() throws Exception {
        CustomHomeScreenSettingsMapper mapper = new CustomHomeScreenSettingsMapper();
        ContentValues row = mapper.toContentValues(new CustomHomeScreenSettings(12, "#ffffff", 3, "center", true, "circle",
                "image", Boolean.TRUE, "bg.png", "#000000", null, "#cccccc"));
        // The test expects the text_shadow_enabled column to hold the integer 1, not a Boolean.
        assertEquals(1, row.getAsInteger("text_shadow_enabled").intValue());

        // Names and values are both taken in keySet order, so values[i] lines up with columns[i]
        // in the cursor row.
        String[] columns = row.keySet().toArray(new String[0]);
        Object[] values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            values[i] = row.get(columns[i]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        cursor.addRow(values);
        // A new MatrixCursor sits before its first row, and fromCursor reads the current row, so
        // the cursor must be moved onto the row first.
        cursor.moveToFirst();
        CustomHomeScreenSettings read = (CustomHomeScreenSettings) mapper.fromCursor(cursor);

        assertEquals(12, read.clubId);
        assertEquals(3, read.itemsPerRow);
        assertEquals("circle", read.homeScreenItemsShape);
        assertTrue(read.useBackgroundImage);
        // a stored null opacity reads back as 0
        assertEquals(0f, read.backgroundOverlayOpacity, 0f);
    }
}
