package app.tracking;

import app.tracking.events.ScreenEvent;

/** The screen view analytics event under the name the club home screen logs it by. */
public class ScreenViewEvent extends velrato.android.common.structure.data.analytics.event.ScreenViewEvent {
    public ScreenViewEvent(ScreenEvent screen) {
        super(screen);
    }
}
