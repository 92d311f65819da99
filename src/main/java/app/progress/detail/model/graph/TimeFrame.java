package app.progress.detail.model.graph;

import app.fitness.units.Timestamp;

import k1.w.c.Intrinsics;

/**
 * The name, start and since-text are all required and must be non-null.
 */
public final class TimeFrame {
    public final String name;
    public final Timestamp startTimestamp;
    public final String sinceTimeAgo;

    public TimeFrame(String name, Timestamp startTimestamp, String sinceTimeAgo) {
        if (name == null) {
            Intrinsics.a("name");
            throw null;
        } else if (startTimestamp == null) {
            Intrinsics.a("startTimestamp");
            throw null;
        } else if (sinceTimeAgo != null) {
            this.name = name;
            this.startTimestamp = startTimestamp;
            this.sinceTimeAgo = sinceTimeAgo;
        } else {
            Intrinsics.a("sinceTimeAgo");
            throw null;
        }
    }

    public final String getSinceTimeAgo() {
        return this.sinceTimeAgo;
    }
}
