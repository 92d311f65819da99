/*
 * Common contract for analytics events: their event, internal and display names plus a tracking
 * key.
 */
package app.tracking.events;

public interface EventDescriptor {
    String getDisplayName();

    String getEventName();

    String getInternalName();

    String getKey();
}
