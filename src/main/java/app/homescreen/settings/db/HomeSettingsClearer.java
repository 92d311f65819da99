/*
 * Deletes every row of custom_home_screen_settings, because delete is given a null where clause,
 * and returns the int that delete reports.
 */
package app.homescreen.settings.db;

import android.database.sqlite.SQLiteDatabase;

import app.db.query.task.CountTask;
import app.android.common.structure.domain.db.homescreen.CustomHomeScreenColumns;

public class HomeSettingsClearer extends CountTask {

  @Override public int countRows() {
    SQLiteDatabase db = database;
    CustomHomeScreenColumns.Companion.getTABLE_NAME();
    return db.delete("custom_home_screen_settings", null, null);
  }
}
