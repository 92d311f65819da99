/*
 * Lists app-lifecycle analytics events, each pairing an event name with an internal label.
 * toString puts APP and an underscore in front of the event name, so INSTALL yields app_first_open
 * and RESUME yields app_resume.
 */
package app.tracking.events;

public enum AnalyticsAppEvent {

    INSTALL("first_open", "App first open"),
    RESUME("resume", "App resume"),
    ACCESS_GRANTED("access_granted", "Access Granted");

    public static final String APP = "app";

    public String mEventName;
    public String mInternalName;

    AnalyticsAppEvent(final String eventName,  final String internalName) {
        mEventName = eventName;
        mInternalName = internalName;
    }

    public String getInternalName(){

        return mInternalName;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append(APP)
                .append("_")
                .append(mEventName)
                .toString();
    }

}
