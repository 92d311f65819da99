package app.database.status;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.db.query.task.CountTask;
import app.model.user.UserProfile;

import club.dalvomex.db.ClubMember;
import club.dalvomex.db.ClubMemberMapper;

import h2.i;

import java.util.List;

/** Stores the signed-in user's profile row (user_info) and club memberships (club_dalvomex). */
public class StatusMapper {
    public ClubMemberMapper clubMemberMapper = new ClubMemberMapper();

    /** Replaces the user's row: id, display name and avatar. */
    public i<Integer> saveUser(final UserProfile user) {
        return new CountTask() {
            @Override
            public int countRows() {
                ContentValues values = new ContentValues();
                values.put("user_id", user.id);
                values.put("user_displayname", user.fullName == null ? "" : user.fullName);
                values.put("user_avatar", user.avatarUrl == null ? "" : user.avatarUrl);
                values.put("is_online", 0);
                return database.insertWithOnConflict("user_info", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1 ? 0 : 1;
            }
        }.toObservable();
    }

    /** Replaces the stored memberships of these members' users with the given ones. */
    public i<Integer> saveClubMembers(final List<ClubMember> members) {
        return new CountTask() {
            @Override
            public int countRows() {
                int count = 0;
                for (ClubMember member : members) {
                    database.delete("club_dalvomex", "user_id = ?",
                            new String[]{String.valueOf(member.userId)});
                }
                for (ClubMember member : members) {
                    if (database.insert("club_dalvomex", null, clubMemberMapper.toContentValues(member)) != -1) {
                        count++;
                    }
                }
                return count;
            }
        }.toObservable();
    }

    /** Deletes the stored user rows and club memberships; emits the rows deleted. */
    public i<Integer> clear() {
        return new CountTask() {
            @Override
            public int countRows() {
                return database.delete("user_info", null, null) + database.delete("club_dalvomex", null, null);
            }
        }.toObservable();
    }
}
