/*
 * Parses a compact QR payload with LoganSquare: the "a" array becomes activities, the "b" array
 * becomes the meltato body metric entries, and the test checks what each one exposes.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QrContentJsonModelTest {

    @Test
    public void qrPayloadGivesActivitiesAndBodyMetrics() throws Exception {
        // The activity entry has reps and weights but no duration key, so its duration should stay
        // null.
        QrContentJsonModel content = LoganSquare.parse("{\"a\":[{\"act\":12,\"reps\":[10,8],\"wgt\":[40,45],\"wgt_u\":\"kg\"}],"
                + "\"b\":[{\"typ\":\"weight\",\"val\":81.5,\"val_u\":\"kg\"}]}", QrContentJsonModel.class);

        QrCodeContentActivityJsonModel activity = content.activities.get(0);
        // The "act" number is read as the activity definition id, as a Long.
        assertEquals(Long.valueOf(12), activity.getActivityDefinitionId());
        assertEquals(Arrays.asList(10, 8), activity.getRepValues());
        assertNull(activity.getDuration());
        assertEquals("weight", content.meltato.get(0).type);
        // A zero delta is enough because 81.5 is exactly representable as a float.
        assertEquals(81.5f, content.meltato.get(0).value, 0f);
    }
}
