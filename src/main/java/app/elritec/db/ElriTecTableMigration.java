/*
 * Defines the coach_client table and how it changes between database versions. create builds the
 * full current schema through SqlUtils.TableBuilder, and upgrade either rebuilds the table or adds
 * one column, depending on the version being upgraded from.
 */
package app.elritec.db;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;

import static app.database.SqlUtils.ColumnConstraint.NOTNULL;
import static app.database.SqlUtils.ColumnConstraint.UNIQUE;
import static app.database.SqlUtils.ColumnType.INTEGER;
import static app.database.SqlUtils.ColumnType.REAL;
import static app.database.SqlUtils.ColumnType.TEXT;

public class ElriTecTableMigration implements DatabaseTable {

    @Override public void create(SQLiteDatabase db) {
        SqlUtils.TableBuilder tableBuilder = SqlUtils.createTable(db, "coach_client");
        tableBuilder.withId();
        // member_id is UNIQUE but may be NULL; ElriTecDao tells clients apart by whether this
        // column IS NULL or IS NOT NULL.
        tableBuilder.addTypedColumn("member_id", INTEGER, UNIQUE);
        tableBuilder.indexed();
        tableBuilder.addTypedColumn("user_id", INTEGER);
        tableBuilder.indexed();
        tableBuilder.addTypedColumn("club_id", INTEGER, NOTNULL);
        tableBuilder.indexed();
        tableBuilder.addTypedColumn("length", REAL, NOTNULL);
        tableBuilder.addTypedColumn("weight", REAL, NOTNULL);
        tableBuilder.addTypedColumn("firstname", TEXT, NOTNULL);
        tableBuilder.addTypedColumn("lastname", TEXT, NOTNULL);
        tableBuilder.addTypedColumn("email", TEXT);
        tableBuilder.addTypedColumn("phone_landline", TEXT);
        tableBuilder.addTypedColumn("phone_mobile", TEXT);
        tableBuilder.addTypedColumn("birthday", TEXT);
        tableBuilder.addTypedColumn("street", TEXT);
        tableBuilder.addTypedColumn("street_extra", TEXT);
        tableBuilder.addTypedColumn("zip_code", TEXT);
        tableBuilder.addTypedColumn("city", TEXT);
        tableBuilder.addTypedColumn("country_code", TEXT);
        tableBuilder.addTypedColumn("picture", TEXT);
        tableBuilder.addTypedColumn("gender", TEXT);
        tableBuilder.addTypedColumn("is_pro", INTEGER);
        tableBuilder.addTypedColumn("pro_start", INTEGER);
        tableBuilder.addTypedColumn("pro_end", INTEGER);
        tableBuilder.addTypedColumn("language", TEXT);
        tableBuilder.addTypedColumn("account_number", TEXT);
        tableBuilder.addTypedColumn("account_holder", TEXT);
        tableBuilder.addTypedColumn("account_place", TEXT);
        tableBuilder.addTypedColumn("bic_code", TEXT);
        tableBuilder.addTypedColumn("last_invite_sent", INTEGER);
        // This column is also added by upgrade from version 10, so a fresh table and an upgraded
        // one end with the same columns.
        tableBuilder.addTypedColumn("user_activation_pending", INTEGER);
        // Used as a flag; ElriTecDao.findDirty selects rows where it equals 1.
        tableBuilder.addTypedColumn("dirty", INTEGER);
        tableBuilder.addTypedColumn("modified", INTEGER, NOTNULL);
        tableBuilder.build();
    }

    @Override public void upgrade(SQLiteDatabase db, int oldVersion) {
        // Only versions 1 and 10 lead to a change; any other old version leaves the table as it
        // is. Version 1 drops the table with its data and recreates it from create, which already
        // includes user_activation_pending, and the break keeps that case from also running the
        // ALTER.
        switch (oldVersion) {
            case 1:
                SqlUtils.dropTable(db, "coach_client");
                create(db);
                break;
            case 10:
                SqlUtils.tryExec(db, "alter table coach_client add column user_activation_pending INTEGER");
        }
    }
}
