/*
 * Builds and runs the query for the current member's club banners. It keeps only rows that are
 * visible, not deleted and have an app link, filters them on the pro-only column and orders them
 * by the order column ascending. Each cursor row is mapped through mapper. userDetails and mapper
 * must be assigned before loadItems is called.
 */
package app.fitness.clubbanner.data;

import app.database.table.navigation.NavigationItemTable;
import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import app.db.query.task.SqlQueryTask;
import app.profile.store.UserProfile;
import app.util.CommonUtils;
import java.util.List;

public final class ClubBannerItemQuery extends QueryBase {

    public UserProfile userDetails;
    public ClubBannerItemMapper mapper;

    public final h2.i<List<NavigationItem>> loadItems() {

        // The pro-only filter depends on the profile. When hasCompletedProfile is true, rows with
        // 0 or 1 pass; otherwise rows with 0 or 2 pass. The member id is concatenated into the SQL
        // as a literal.
        String whereClubSpecific = " " + " WHERE " +
                NavigationItemTable.clubIdColumn() + " = "
                + this.userDetails.getMemberId()
                + " AND "
                + NavigationItemTable.visibleColumn() + " = 1"
                + " AND "
                + NavigationItemTable.deletedColumn() + " = 0"
                + " AND "
                + (this.userDetails.hasCompletedProfile() ? "(" + NavigationItemTable.proOnlyColumn() + " = 0 OR " + NavigationItemTable.proOnlyColumn() + " = 1)" :
                "(" + NavigationItemTable.proOnlyColumn() + " = 0 OR " + NavigationItemTable.proOnlyColumn() + " = 2)")
                + " AND "
                + NavigationItemTable.appLinkColumn() + " IS NOT NULL";


        // Parts go in SQL order: FROM, then WHERE, then ORDER BY. Spaces are added as separate
        // parts so that keywords and names stay apart.
        SqlQueryBuilder query = CommonUtils.newQuery();
        String[] tables = {NavigationItemTable.tableName()};
        query.parts.add(" ");
        query.parts.add("FROM");
        query.parts.add(" ");
        query.appendList(tables);
        // the where clause already carries its own WHERE keyword
        query.parts.add(whereClubSpecific);
        String[] orderBy = {NavigationItemTable.orderColumn() + " ASC"};
        query.parts.add(" ");
        query.parts.add("ORDER BY");
        query.parts.add(" ");
        query.appendList(orderBy);

        // The query result is mapped to a list of NavigationItem, one per row, by
        // CursorToListMapper wrapping mapper.
        h2.i<List<NavigationItem>> observable = new SqlQueryTask(query.build()).toObservable()
                .b(new CursorToListMapper(mapper));

        return observable;
    }
}
