/*
 * Reads coach_client rows. Each finder builds SQL text with SqlQueryBuilder and passes it to
 * query, which runs it through CommonUtils.executeQuery and maps the cursor to a list of ElriTec
 * with elriTecMapper. findById narrows that list to its first item. The selected client is found
 * through ids kept in shared preferences under the selected_coach_client. prefix. search turns
 * free text into word-by-word LIKE filters, a ranking CASE and a page window.
 */
package app.elritec.db;

import com.crashlytics.android.Crashlytics;

import app.elritec.ElriTec;
import app.elritec.ElriTecMapper;
import app.core.BaseApplication;
import app.database.SqlUtils;
import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import app.util.CommonUtils;

import h2.i;

import java.util.List;

public class ElriTecDao extends QueryBase {
    /** Set by the feature component (ElraLorComponent); not read by the DAO. */
    public app.profile.store.UserDetails userDetails;

    /**
     * Converts each cursor row in query; it is assigned from outside, so it must be set before any
     * finder runs.
     */
    public ElriTecMapper elriTecMapper;

    /**
     * Matches on the local _id column; the list result goes through FirstItemMapper, so the
     * emitted value is null when no row has that id.
     */
    public i<ElriTec> findById(long localMemberId) {
        SqlQueryBuilder builder = CommonUtils.newQueryBuilder();
        builder.append("FROM");
        builder.appendList(new String[]{"coach_client"});
        builder.append("WHERE");
        builder.parts.add("_id");
        builder.equalTo(localMemberId);
        SqlQueryBuilder.SqlText sqlText = builder.build();
        return query(sqlText).b(new FirstItemMapper(this));
    }

    public i<List<ElriTec>> findDirty() {
        SqlQueryBuilder builder = CommonUtils.newQueryBuilder();
        builder.append("FROM");
        builder.appendList(new String[]{"coach_client"});
        builder.append("WHERE");
        builder.parts.add("member_id");
        builder.isNotNull();
        builder.append("AND");
        builder.parts.add("dirty");
        builder.equalTo(1);
        SqlQueryBuilder.SqlText sqlText = builder.build();
        return query(sqlText);
    }

    public i<ElriTec> findSelected() {
        Crashlytics.log("Find selected coach client : local member id : " + getSelectedLocalMemberId());
        Crashlytics.log("Find selected coach client : remote member id: " + getSelectedMemberId());
        // With nothing stored the preference reads as 0, so this then looks up _id 0.
        return findById(getSelectedLocalMemberId());
    }

    public i<List<ElriTec>> findAllLinked() {
        SqlQueryBuilder builder = CommonUtils.newQueryBuilder();
        builder.append("FROM");
        builder.appendList(new String[]{"coach_client"});
        builder.append("WHERE");
        builder.parts.add("member_id");
        builder.isNull();
        SqlQueryBuilder.SqlText sqlText = builder.build();
        return query(sqlText);
    }

    /**
     * SelectedElriTecStore.saveSelected writes this value as an int and it is widened here; 0
     * comes back when nothing is stored or after clearSelected.
     */
    public long getSelectedLocalMemberId() {
        return BaseApplication.preferences.getInt("selected_coach_client.local_member_id", 0);
    }

    public long getSelectedMemberId() {
        return BaseApplication.preferences.getInt("selected_coach_client.member_id", 0);
    }

    public i<Integer> countAll() {
        SqlQueryBuilder builder = CommonUtils.newQueryBuilder();
        builder.append("FROM");
        builder.appendList(new String[]{"coach_client"});
        SqlQueryBuilder.SqlText sqlText = builder.build();
        return CommonUtils.executeQuery(sqlText).b(cursor -> cursor.getCount());
    }

    public i<List<ElriTec>> findAll() {
        SqlQueryBuilder builder = CommonUtils.newQueryBuilder();
        builder.append("FROM");
        builder.appendList(new String[]{"coach_client"});
        SqlQueryBuilder.SqlText sqlText = builder.build();
        return query(sqlText);
    }

    public i<List<ElriTec>> search(String query, int page) {

        // A null query is treated as empty; an empty string splits into one empty word, whose LIKE
        // '%%' filter matches every row with a name, so the page lists all clients.
        if (query == null) query = "";
        // Quotes are doubled because the words are placed inside SQL string literals
        String queryNoAccents = SqlUtils.sanitize(query).replace("'", "''");
        int pageSize = 100;
        // Callers count pages from 1; 0 or a negative page means the first page. Example: page 3
        // becomes 2, so OFFSET is 2 * 100 = 200.
        page = page > 0 ? page - 1 : 0;

        SqlQueryBuilder builder = CommonUtils.newQueryBuilder();
        builder.append("FROM");
        builder.appendList(new String[]{"coach_client"});
        // Added through parts directly because the fragment already starts with its own WHERE
        // keyword.
        builder.parts.add(whereColumnsLike(queryNoAccents));

        builder.append("ORDER BY");
        builder.appendList(new String[]{orderByPriority(queryNoAccents),
                        "firstname COLLATE NOCASE ASC"});

        builder.limit(pageSize);
        builder.parts.add(" OFFSET " + page * pageSize);

        SqlQueryBuilder.SqlText sqlText = builder.build();
        return query(sqlText);
    }

    /**
     * Builds a CASE score where better name matches get higher numbers; SQL CASE takes the first
     * WHEN that matches, and END DESC puts high scores first. Example for "anna smit": firstname
     * anna% with lastname smit% scores 4, the reversed pairing 3, anna as a prefix of either name
     * 2, smit 1, anything else NULL.
     */
    private String orderByPriority(String queryNoAccents) {
        String[] wordsQuery = queryNoAccents.trim().split(" +");
        String orderBy = "CASE";

        // FirstName + LastName | LastName + FirstName
        if (wordsQuery.length > 1) {
            orderBy += " WHEN firstname LIKE '" + wordsQuery[0] + "%'" +
                    " AND lastname LIKE '" + wordsQuery[1] + "%'" +
                    " THEN " + (wordsQuery.length + 2);
            orderBy += " WHEN firstname LIKE '" + wordsQuery[1] + "%'" +
                    " AND lastname LIKE '" + wordsQuery[0] + "%'" +
                    " THEN " + (wordsQuery.length + 1);
        }

        // All words
        for (int i = 0; i < wordsQuery.length; i++) {
            String word = wordsQuery[i];
            orderBy += " WHEN firstname LIKE '" + word + "%'" +
                    " OR lastname LIKE '" + word + "%'" +
                    " THEN " + (wordsQuery.length - i);
        }
        orderBy += " END DESC";
        return orderBy;
    }

    /**
     * Each word adds a substring match on firstname or lastname, and the groups are joined with
     * OR, so a row needs to match only one word. Example: "anna smit" gives (firstname LIKE
     * '%anna%' OR lastname LIKE '%anna%') OR the same pair for smit.
     */
    private String whereColumnsLike(String queryNoAccents) {
        String where = " WHERE ";
        String[] wordsQuery = queryNoAccents.trim().split(" +");
        for (int i = 0; i < wordsQuery.length; i++) {
            String word = wordsQuery[i];
            if (i > 0) where += "OR ";
            where += "(";
            where += "firstname LIKE '%" + word + "%'";
            where += " OR ";
            where += "lastname LIKE '%" + word + "%'";
            where += ") ";
        }
        return where;
    }

    public final i<List<ElriTec>> query(SqlQueryBuilder.SqlText sqlText) {
        return CommonUtils.executeQuery(sqlText).b(new CursorToListMapper<>(elriTecMapper));
    }
}
