/*
 * Turns a shown screen into an analytics event: the key comes straight from the screen, and the
 * map holds at most one entry, the screen's internal name.
 */
package velrato.android.common.structure.data.analytics.event;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.tracking.events.ScreenEvent;
import app.workout.option.OptionData;

/** A screen was shown: logged under the screen's key, with its readable name. */
public class ScreenViewEvent implements OptionData {
    public final ScreenEvent screen;

    public ScreenViewEvent(ScreenEvent screen) {
        this.screen = screen;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        String internalName = screen.getInternalName();
        // A null or empty name leaves the map empty, so no blank value is sent.
        if (!TextUtils.isEmpty(internalName)) {
            map.put("internalName", internalName);
        }
        return map;
    }

    @Override
    public String getKey() {
        return screen.getKey();
    }
}
