/*
 * Checks that hard-coded integer ids held in several constant classes match the app's generated
 * resources. Each id must resolve through the application's Resources to an entry of the same
 * name, and the two ViewIds classes must agree on ALT.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MirrorIdsTest {

    @Test
    public void hardCodedIdsResolveToTheResourceOfTheSameName() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("ALT", res.getResourceEntryName(app.colors.ViewIds.ALT));
        assertEquals(app.colors.ViewIds.ALT, app.resources.ids.ViewIds.ALT);
        assertEquals("ach_name", res.getResourceEntryName(ResourceIds.ach_name));
        assertEquals("abc_fade_in", res.getResourceEntryName(app.colors.AnimResources.abc_fade_in));
        // The type name confirms abc_fade_in is an anim resource and not a same-named entry of
        // another type.
        assertEquals("anim", res.getResourceTypeName(app.colors.AnimResources.abc_fade_in));
    }
}
