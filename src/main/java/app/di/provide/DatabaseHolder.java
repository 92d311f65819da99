/*
 * Carries one SQLiteDatabase reference; it neither opens nor closes the database.
 */
package app.di.provide;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHolder {

    public SQLiteDatabase database;

    public DatabaseHolder(SQLiteDatabase database) {
        this.database = database;
    }
}
