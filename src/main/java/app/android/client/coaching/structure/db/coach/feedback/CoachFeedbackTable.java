package app.android.client.coaching.structure.db.coach.feedback;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;

/**
 * The coach feedback table of the coaching builds. No code of this app reads or writes coach
 * feedback rows, so there is no layout to create.
 */
public class CoachFeedbackTable implements DatabaseTable {

    @Override
    public void create(SQLiteDatabase db) {
    }

    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {
    }
}
