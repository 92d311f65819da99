/*
 * An immutable list row for one plan entry, with its id, tag, name, length in milliseconds, set
 * and rep counts, difficulty and hidden flag. getItemId returns the stored id, and getItemType
 * returns 0 to mark this row kind.
 */
package app.plan.items;

import velrato.android.common.structure.domain.model.elralor.Difficulty;

import app.ui.list.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PlanItem implements ListItem {
    public final boolean hidden;
    public final long id;
    public final int reps;
    public final int sets;
    public final long lengthMillis;
    public final String name;
    public final String tag;
    public final Difficulty difficulty;

    /**
     * name and difficulty must be non-null, or a NullPointerException is thrown before any field
     * is set; tag may be null.
     */
    public PlanItem(long id, String tag, String name, long lengthMillis, int sets, int reps, Difficulty difficulty, boolean hidden) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(null, "name");
            throw null;
        }
        if (difficulty == null) {
            Intrinsics.checkNotNullParameter(null, "difficulty");
            throw null;
        }
        this.id = id;
        this.tag = tag;
        this.name = name;
        this.lengthMillis = lengthMillis;
        this.sets = sets;
        this.reps = reps;
        this.difficulty = difficulty;
        this.hidden = hidden;
    }

    @Override
    public long getItemId() {
        return id;
    }

    public final int getSets() {
        return sets;
    }

    public final int getReps() {
        return reps;
    }

    public final String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        // Type 0 tells plan rows apart from sort rows (1) and filter rows (2).
        return 0;
    }
}
