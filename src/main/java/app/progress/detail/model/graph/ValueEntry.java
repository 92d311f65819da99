/*
 * Pairs a float value with its timestamp as one graph point; the timestamp is required, and a null
 * one throws.
 */
package app.progress.detail.model.graph;

import app.fitness.units.Timestamp;

import kotlin.jvm.internal.Intrinsics;

public final class ValueEntry {
    public final float value;
    public final Timestamp timestamp;

    public ValueEntry(float value, Timestamp timestamp) {
        if (timestamp != null) {
            this.value = value;
            this.timestamp = timestamp;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "timestamp");
        throw null;
    }
}
