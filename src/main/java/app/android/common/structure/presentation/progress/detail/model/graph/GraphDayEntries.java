package app.android.common.structure.presentation.progress.detail.model.graph;

import java.util.ArrayList;

import app.fitness.units.Timestamp;

/** The points of a progress graph, one per day, oldest first. */
public final class GraphDayEntries extends ArrayList<GraphDayEntries.Entry> {

    /** The value logged on a day (the latest one when several were logged). */
    public static final class Entry {
        public final Timestamp day;
        public final float value;

        public Entry(Timestamp day, float value) {
            this.day = day;
            this.value = value;
        }
    }
}
