package velrato.android.common.structure.domain.db.activity;

import app.activity.sync.ActivityInstanceTable;

/**
 * The activity instance table under this name: its column names are those of
 * ActivityInstanceTable.
 */
public final class ActivityTable {

    public static final ActivityInstanceTable.Companion COLUMNS = ActivityInstanceTable.COMPANION;
    public static final ActivityInstanceTable.Companion Companion = ActivityInstanceTable.COMPANION;

    private ActivityTable() {
    }
}
