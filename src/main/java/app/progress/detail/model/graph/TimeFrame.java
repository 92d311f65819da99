/*
 * A named period for progress graphs: a display name, the timestamp it starts at and a since-text.
 * All three are required, and a null one makes the constructor throw.
 */
package app.progress.detail.model.graph;

import app.fitness.units.Timestamp;

import kotlin.jvm.internal.Intrinsics;

public final class TimeFrame {
    public final String name;
    public final Timestamp startTimestamp;
    /**
     * Describes how far back the frame reaches, such as the since-the-beginning string of the
     * all-time frame.
     */
    public final String sinceTimeAgo;

    public TimeFrame(String name, Timestamp startTimestamp, String sinceTimeAgo) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        } else if (startTimestamp == null) {
            Intrinsics.checkNotNullParameter(null, "startTimestamp");
            throw null;
        } else if (sinceTimeAgo != null) {
            this.name = name;
            this.startTimestamp = startTimestamp;
            this.sinceTimeAgo = sinceTimeAgo;
        } else {
            Intrinsics.checkNotNullParameter(null, "sinceTimeAgo");
            throw null;
        }
    }

    public final String getSinceTimeAgo() {
        return this.sinceTimeAgo;
    }
}
