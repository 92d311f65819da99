/*
 * Replaces each listed club with its current data. countItem deletes the stored club row and that
 * club's feature rows, inserts the club's features again, then inserts the club row. It returns 1
 * when SQLite gives back a positive row id.
 */
package app.db.club.cleanup;

import android.database.sqlite.SQLiteDatabase;

import app.club.Club;
import app.club.ClubMapper;
import app.db.club.ClubTable;
import app.db.query.task.ListCountQuery;
import app.di.activity.ElraLorComponent;
import app.util.CommonUtils;
import club.dorroro.ClubFeature;
import club.dorroro.ClubFeatureMapper;

import java.util.List;

public class ClubReplacer extends ListCountQuery {
    /**
     * Turns a Club and its features into ContentValues; the constructor sets its
     * clubFeatureMapper, which countItem uses for every feature.
     */
    public ClubMapper converter;

    public ClubReplacer(List list) {
        super(list);
        CommonUtils.resolveComponent(ElraLorComponent.builder());
        ClubMapper clubMapper = new ClubMapper();
        clubMapper.clubFeatureMapper = new ClubFeatureMapper();
        this.converter = clubMapper;
    }

    @Override
    public int countItem(Object obj) {
        Club club = (Club) obj;
        long clubId = club.id;
        SQLiteDatabase clubDatabase = this.database;
        String tableName = ClubTable.companion.getTableName();
        String idColumn = ClubTable.companion.getIdColumn();
        clubDatabase.delete(tableName, buildCondition(idColumn, Long.valueOf(clubId)), toArgs(Long.valueOf(clubId)));
        // The club's features go where the club switcher reads them (club_feature), in place of its earlier ones.
        clubDatabase.delete("club_feature", "club_id = ?", new String[]{String.valueOf(clubId)});
        // An empty items list leaves the club with no feature rows, because the old ones are
        // already deleted. A null list throws here, after those deletes.
        for (ClubFeature feature : club.items) {
            clubDatabase.insert("club_feature", null, this.converter.clubFeatureMapper.toContentValues(feature));
        }
        SQLiteDatabase insertDatabase = this.database;
        String tableName2 = ClubTable.companion.getTableName();
        // SQLiteDatabase.insert returns -1 on failure, which gives 0; any positive row id gives 1.
        return insertDatabase.insert(tableName2, null, this.converter.toContentValues(club)) > 0 ? 1 : 0;
    }
}
