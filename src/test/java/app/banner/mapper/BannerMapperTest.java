/*
 * Maps one banner JSON model to a Banner and then to database ContentValues, checking the
 * conversions along the way. These cover seconds to milliseconds, an absent end date and the
 * deleted flag as both a stored integer and a boolean.
 */
package app.banner.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

@RunWith(RobolectricTestRunner.class)
public class BannerMapperTest {

    @Test
    public void openEndedBannerKeepsNullValidityThroughContentValues() {
        BannerJsonModel json = new BannerJsonModel();
        json.id = 3;
        json.title = "Summer";
        // The JSON times are in seconds; validTill is never set, so the banner has no end.
        json.validFrom = 1600000000L;
        json.deleted = 1;
        json.created = 1500000000L;
        json.modified = 1500000100L;
        BannerMapper mapper = new BannerMapper();

        // convertAll() takes a list, so the single model is wrapped and the first result taken.
        Banner banner = mapper.convertAll(Collections.singletonList(json)).get(0);
        ContentValues values = mapper.toContentValues(banner);

        // Seconds are multiplied by 1000: 1600000000 becomes 1600000000000.
        assertEquals(1600000000000L, (long) values.getAsLong("valid_from"));
        // An unset end date stays a null column rather than becoming 0.
        assertNull(values.get("valid_till"));
        assertEquals(1, (int) values.getAsInteger("deleted"));
        // The JSON flag 1 becomes true on the model and is written back as 1.
        assertTrue(banner.deleted);
        assertEquals(1500000100000L, (long) values.getAsLong("modified"));
    }
}
