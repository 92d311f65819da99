/*
 * Moves ClubMember values into and out of the local database. toContentValues builds a row from
 * the six fields, and fromCursor rebuilds a ClubMember from the cursor's current row. Both sides
 * use the same six literal column names, so renaming a column on only one side breaks the round
 * trip.
 */
package club.dalvomex.db;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.clubmember.WorkoutBus;
import app.workout.model.DatabaseConverter;

import kotlin.jvm.internal.Intrinsics;

public final class ClubMemberMapper extends DatabaseConverter
        implements DatabaseConverter.ContentValuesConverter<ClubMember>, DatabaseConverter.CursorConverter {
    /** Set by the workout component (IntercomAppComponent). */
    public app.data.clubmembers.api.ClubMemberApi api;
    public Object memberStore;
    /**
     * A null member fails before any value is written. superClubId is put as a nullable Long, so a
     * member without a super club writes a SQL NULL, which fromCursor turns back into null.
     */
    public ContentValues toContentValues(ClubMember clubMember) {
        if (clubMember == null) {
            Intrinsics.checkNotNullParameter(null, "member");
            throw null;
        }
        ContentValues contentValues = new ContentValues();
        WorkoutBus.column.getMemberIdColumn();
        contentValues.put("member_id", Long.valueOf(clubMember.memberId));
        WorkoutBus.column.getClubIdColumn();
        contentValues.put("club_id", Long.valueOf(clubMember.clubId));
        WorkoutBus.column.getSuperClubIdColumn();
        contentValues.put("super_club_id", clubMember.superClubId);
        WorkoutBus.column.getExternalMemberIdColumn();
        contentValues.put("external_member_id", clubMember.externalMemberId);
        WorkoutBus.column.getClubMemberIdColumn();
        // The clubMemberId field is stored under the club_dalvomex_id column, and fromCursor reads
        // it back from that same name.
        contentValues.put("club_dalvomex_id", clubMember.clubMemberId);
        WorkoutBus.column.getUserIdColumn();
        contentValues.put("user_id", Long.valueOf(clubMember.userId));
        return contentValues;
    }

    @Override
    public Object fromCursor(Cursor cursor) {
        // The cursor must already be positioned on a row. Each getColumnIndexOrThrow throws
        // IllegalArgumentException if the column is absent from the query's projection.
        if (cursor == null) {
            Intrinsics.checkNotNullParameter(null, "cursor");
            throw null;
        }
        WorkoutBus.column.getUserIdColumn();
        long userId = cursor.getLong(cursor.getColumnIndexOrThrow("user_id"));
        WorkoutBus.column.getMemberIdColumn();
        long memberId = cursor.getLong(cursor.getColumnIndexOrThrow("member_id"));
        WorkoutBus.column.getClubIdColumn();
        long clubId = cursor.getLong(cursor.getColumnIndexOrThrow("club_id"));
        WorkoutBus.column.getSuperClubIdColumn();
        // getLong returns 0 for a SQL NULL, so a row stored without a super club is checked with
        // isNull first and reads back as null.
        Long superClubId = cursor.isNull(cursor.getColumnIndexOrThrow("super_club_id")) ? null : Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("super_club_id")));
        WorkoutBus.column.getExternalMemberIdColumn();
        // Unlike the goal mapper, this mapper reads its two string columns without a null check.
        String externalMemberId = cursor.getString(cursor.getColumnIndexOrThrow("external_member_id"));
        WorkoutBus.column.getClubMemberIdColumn();
        String clubMemberId = cursor.getString(cursor.getColumnIndexOrThrow("club_dalvomex_id"));
        return new ClubMember(userId, memberId, clubId, superClubId, externalMemberId, clubMemberId);
    }
}
