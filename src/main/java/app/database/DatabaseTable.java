/*
 * Each table implements this: create builds it, and upgrade applies one version step.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseTable {
    void create(SQLiteDatabase db);

    void upgrade(SQLiteDatabase db, int newVersion);
}
