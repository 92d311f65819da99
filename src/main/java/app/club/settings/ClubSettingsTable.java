package app.club.settings;

import android.database.sqlite.SQLiteDatabase;

import app.android.client.coaching.structure.db.elritec.ElriTecTable;
import app.android.common.structure.domain.db.progress.ProgressTable;
import app.database.DatabaseTable;

/** The club settings tables the database upgrade adds: the club features and the home screen settings. */
public class ClubSettingsTable implements DatabaseTable {

    @Override
    public void create(SQLiteDatabase db) {
        new ProgressTable().create(db);
        new ElriTecTable().create(db);
    }

    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {
    }
}
