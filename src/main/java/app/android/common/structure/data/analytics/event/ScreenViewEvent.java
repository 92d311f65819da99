package app.android.common.structure.data.analytics.event;

import java.util.Map;

import app.tracking.events.ScreenEvent;

/** A screen was shown for a named subject (e.g. the workout's name), logged with the screen's key. */
public class ScreenViewEvent extends velrato.android.common.structure.data.analytics.event.ScreenViewEvent {
    public final String name;

    public ScreenViewEvent(ScreenEvent screen, String name) {
        super(screen);
        this.name = name;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = super.toMap();
        map.put("name", name);
        return map;
    }
}
