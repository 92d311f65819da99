/*
 * Wraps an AnalyticsAppEvent as option data whose map holds at most its internal name. The key is
 * the event's toString.
 */
package app.workout.option;

import android.text.TextUtils;

import app.tracking.events.AnalyticsAppEvent;

import java.util.HashMap;
import java.util.Map;

public class InternalOption implements OptionData {

    public AnalyticsAppEvent option;

    public Map<String, String> extras;

    public InternalOption(AnalyticsAppEvent option) {
        extras = new HashMap<>();
        this.option = option;
    }

    @Override
    public Map<String, String> toMap() {
        String internalName = option.getInternalName();
        if (!TextUtils.isEmpty(internalName)) {
            extras.put("internalName", internalName);
        }
        // Nothing else fills extras, so each call returns the same map instance, holding
        // internalName or staying empty.
        return extras;
    }

    @Override
    public String getKey() {
        return option.toString();
    }

}
