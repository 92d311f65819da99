/*
 * Wraps an EventDescriptor with a display name and a map of extras. toMap adds internalName and
 * displayName to that same map and returns it, so the extras and the returned map are one object.
 */
package app.workout.option;

import android.text.TextUtils;

import app.tracking.events.EventDescriptor;

import java.util.HashMap;
import java.util.Map;

public class ExtendedOption implements OptionData {

    public EventDescriptor option;

    public Map<String, String> extras;

    public String displayName;

    public ExtendedOption(EventDescriptor option) {
        extras = new HashMap<>();
        this.option = option;
        this.displayName = option.getDisplayName();
    }

    public ExtendedOption(EventDescriptor option, String displayName) {
        extras = new HashMap<>();
        this.option = option;
        this.displayName = displayName;
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    @Override
    public Map<String, String> toMap() {

        String internalName = option.getInternalName();
        if (!TextUtils.isEmpty(internalName)) {
            // This write overwrites any extra put under the same key. For example,
            // putExtra("internalName", "x") followed by toMap with internal name "y" leaves "y".
            // An empty internal name keeps "x".
            extras.put("internalName", internalName);
        }
        if (!TextUtils.isEmpty(displayName)) {
            extras.put("displayName", displayName);
        }

        // The live extras map is returned, so later putExtra calls also show up in a map returned
        // earlier.
        return extras;
    }

    @Override
    public String getKey() {
        return option.getKey();
    }
}
