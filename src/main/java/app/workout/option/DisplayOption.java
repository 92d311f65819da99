/*
 * Wraps an AnalyticsActionEvent and its display name as option data. toMap builds a new map on
 * each call, holding internalName and displayName only when they are non-empty. The key is the
 * event's toString.
 */
package app.workout.option;

import android.text.TextUtils;

import app.tracking.events.AnalyticsActionEvent;

import java.util.HashMap;
import java.util.Map;

public class DisplayOption implements OptionData {

    public AnalyticsActionEvent option;

    public String displayName;

    public DisplayOption(AnalyticsActionEvent option) {
        this.option = option;
        this.displayName = option.getDisplayName();
    }

    public DisplayOption(AnalyticsActionEvent option, String displayName) {
        this.option = option;
        this.displayName = displayName;
    }

    @Override
    public Map<String, String> toMap() {
        // A fresh map per call means a caller can change the result without affecting later calls.
        // For example, an empty internal name with display name "Run" gives {displayName=Run}.
        Map<String, String> map = new HashMap<>();

        String internalName = option.getInternalName();
        if (!TextUtils.isEmpty(internalName)) {
            map.put("internalName", internalName);
        }
        if (!TextUtils.isEmpty(displayName)) {
            map.put("displayName", displayName);
        }
        return map;
    }

    @Override
    public String getKey() {
        return option.toString();
    }
}
