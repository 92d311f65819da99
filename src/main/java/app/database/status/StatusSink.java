package app.database.status;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;


import club.dalvomex.db.ClubMember;

import java.util.ArrayList;
import java.util.List;

/** The member store of the profile save: maps memberships to rows and writes them. */
public class StatusSink {
    public StatusMapper clubMemberDataMapper;
    public StatusService statusService;

    public List<ContentValues> mapClubMembers(List<ClubMember> members) {
        List<ContentValues> rows = new ArrayList<>();
        for (ClubMember member : members) {
            rows.add(statusService.clubMemberMapper.toContentValues(member));
        }
        return rows;
    }

    /** Writes the rows, each replacing a stored membership with the same user and club. */
    public void save(List<ContentValues> rows) {
        SQLiteDatabase db = g.a.b.f.b.p.q.lorvatra.ViewUtils.getInstance().getDatabase();
        for (ContentValues row : rows) {
            db.delete("club_dalvomex", "user_id = ? AND club_id = ?",
                    new String[]{String.valueOf(row.getAsLong("user_id")), String.valueOf(row.getAsLong("club_id"))});
            db.insert("club_dalvomex", null, row);
        }
    }
}
