/*
 * Describes the club membership table: create builds it with an id column, user, member, club and
 * super-club ids as INTEGER and two string ids as TEXT, and other classes read the table and
 * column names through the shared Columns holder. Because create drops the table first, running it
 * on a database that already holds memberships empties them.
 */
package app.database.clubmember;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;

/**
 * The club member table ("club_dalvomex"): one row per membership of a user in a club.
 */
public class ClubMemberTable implements DatabaseTable {
    /**
     * Stateless and shared through the static field, so WorkoutBus and the member cleanup read the
     * same names; StatusMapper and StatusSink write the literal club_dalvomex, so this name must
     * stay equal to it.
     */
    public static final Columns column = new Columns();

    @Override
    public void create(SQLiteDatabase db) {
        // The coach app's upgrade to 81 creates it twice (WorkoutBus is this table too).
        SqlUtils.dropTable(db, column.getTableName());
        SqlUtils.TableBuilder builder = SqlUtils.createTable(db, column.getTableName());
        builder.withId();
        builder.addColumn(column.getUserIdColumn(), SqlUtils.ColumnType.INTEGER);
        builder.addColumn(column.getMemberIdColumn(), SqlUtils.ColumnType.INTEGER);
        builder.addColumn(column.getClubIdColumn(), SqlUtils.ColumnType.INTEGER);
        builder.addColumn(column.getSuperClubIdColumn(), SqlUtils.ColumnType.INTEGER);
        builder.addColumn(column.getExternalMemberIdColumn(), SqlUtils.ColumnType.TEXT);
        builder.addColumn(column.getClubMemberIdColumn(), SqlUtils.ColumnType.TEXT);
        builder.build();
    }

    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {
    }

    public static final class Columns {
        public String getTableName() { return "club_dalvomex"; }
        public String getUserIdColumn() { return "user_id"; }
        public String getMemberIdColumn() { return "member_id"; }
        public String getClubIdColumn() { return "club_id"; }
        public String getSuperClubIdColumn() { return "super_club_id"; }
        public String getExternalMemberIdColumn() { return "external_member_id"; }
        public String getClubMemberIdColumn() { return "club_dalvomex_id"; }
    }
}
