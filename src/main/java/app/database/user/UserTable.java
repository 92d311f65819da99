package app.database.user;

import app.android.common.structure.domain.db.goal.GoalTable;

/**
 * The table the upgrade to version 106 adds: the goal table, the one table of a new database that no
 * upgrade step creates (user_info comes with version 44).
 */
public class UserTable extends GoalTable {
}
