package app.android.common.core.data.preferences;

import android.content.SharedPreferences;

// Written for the screen cycle (cyc1): the app's shared preferences as the parent component
// provides them to the workout component.
public class SharedPreferencesHolder {
    public final SharedPreferences preferences;

    public SharedPreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
