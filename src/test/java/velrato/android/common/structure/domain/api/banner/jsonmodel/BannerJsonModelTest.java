/*
 * Parses one banner with LoganSquare and checks its mapped fields, including snake_case keys such
 * as app_link, valid_from and club_id.
 */
package velrato.android.common.structure.domain.api.banner.jsonmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

public class BannerJsonModelTest {
    @Test
    public void parsesBannerWithOpenEndedValidity() throws Exception {
        // valid_till is null to express an open-ended banner, and the unknown object has to be
        // skipped without failing the parse.
        String json = "{\"id\":7,\"title\":\"Spring\",\"image\":\"b.png\",\"app_link\":\"pro\","
                + "\"valid_from\":1600000000,\"valid_till\":null,\"club_id\":12,\"deleted\":1,"
                + "\"created\":1500000000,\"modified\":1500000100,\"unknown\":{\"x\":1}}";

        BannerJsonModel banner = LoganSquare.parse(json, BannerJsonModel.class);

        assertEquals(7L, banner.id);
        assertEquals("pro", banner.appLink);
        assertEquals(Long.valueOf(1600000000L), banner.validFrom);
        // A JSON null leaves the boxed Long null rather than 0.
        assertNull(banner.validTill);
        assertEquals(Long.valueOf(12L), banner.clubId);
        assertEquals(1, banner.deleted);
        assertEquals(1500000100L, banner.modified);
    }
}
