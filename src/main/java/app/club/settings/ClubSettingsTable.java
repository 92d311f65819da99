package app.club.settings;

import android.database.sqlite.SQLiteDatabase;

import app.android.client.coaching.structure.db.elritec.ElriTecTable;
import app.database.DatabaseTable;

/** The club settings table the database upgrade adds: the home screen settings (the club features come with version 68). */
public class ClubSettingsTable implements DatabaseTable {

    @Override
    public void create(SQLiteDatabase db) {
        new ElriTecTable().create(db);
    }

    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {
    }
}
