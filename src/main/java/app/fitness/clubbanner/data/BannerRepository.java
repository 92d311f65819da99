/*
 * Builds and runs the SQL query for the home screen banners: six columns from the banner table,
 * filtered by club, deletion, image and validity time, with pro banners dropped for users whose
 * profile is complete, newest first. The finished query goes to SqlQueryTask, and its result is
 * paired with a CursorToListMapper around the injected BannerMapper. Both mapper and userDetails
 * must be set before queryBanners is called, or it throws an uninitialized property exception.
 */
package app.fitness.clubbanner.data;

import java.util.List;

import app.core.AppPreferences;
import app.db.banner.BannerTable;
import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import app.db.query.task.SqlQueryTask;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class BannerRepository extends QueryBase {
	public final h2.i<List<Banner>> queryBanners() {
		SqlQueryBuilder builder = new SqlQueryBuilder();
		// each table getter is called before its column name is used as a literal
		BannerTable.companion.getIdColumn();
		BannerTable.companion.getTitleColumn();
		BannerTable.companion.getImageColumn();
		BannerTable.companion.getLinkColumn();
		BannerTable.companion.getAppLinkColumn();
		BannerTable.companion.getAppLinkDataColumn();
		builder.selectColumns("id", "title", "image", "link", "app_link", "app_link_data");
		BannerTable.companion.getTableName();
		String[] tables = {"banner"};
		builder.parts.add(" ");
		builder.parts.add("FROM");
		builder.parts.add(" ");
		builder.appendColumns(tables);
		Timestamp now = Timestamp.now();
		Intrinsics.checkNotNull(now, "Timestamp.now()");
		// One timestamp serves both validity bounds, so valid_from and valid_till are compared
		// with the same instant.
		long millis = now.getMillis();

		// banners of the user's club and its superclub that are not deleted, have an image and are valid now
		StringBuilder where = new StringBuilder().append(" ").append(" WHERE ");
		// IS NOT 1 also keeps rows whose deleted is NULL, which a plain != 1 would drop because a
		// comparison with NULL is never true.
		BannerTable.companion.getDeletedColumn();
		where.append("deleted").append(" IS NOT 1").append(" AND ");
		BannerTable.companion.getImageColumn();
		where.append("image").append(" IS NOT NULL").append(" AND (");
		BannerTable.companion.getClubIdColumn();
		where.append("club_id").append(" = ");
		UserProfile userDetails = this.userDetails;
		if (userDetails == null) {
			Intrinsics.throwUninitializedPropertyAccessException("userDetails");
			throw null;
		}
		where.append(userDetails.getPrimaryClubId()).append(' ');
		// A stored superclub id of 0, the default when unset, adds nothing: with primary club 12
		// and superclub 5 the group reads (club_id = 12 OR club_id = 5), and with superclub 0 it
		// reads (club_id = 12 ).
		long superclubId = app.core.BaseApplication.preferences.prefs.getLong("primary_club.superclub_id", 0L);
		String superclubCondition;
		if (superclubId > 0L) {
			StringBuilder orClause = new StringBuilder().append("OR ");
			BannerTable.companion.getClubIdColumn();
			superclubCondition = orClause.append("club_id").append(" = ").append(superclubId).toString();
		} else {
			superclubCondition = "";
		}
		where.append(superclubCondition).append(") AND (");
		// A NULL bound means open-ended: with millis 1000, a row with valid_from 900 and
		// valid_till 1200 passes, one with valid_from 1100 fails, and NULL in either column never
		// excludes a row.
		BannerTable.companion.getValidFromColumn();
		where.append("valid_from").append(" IS NULL OR ").append(millis).append(" >= ");
		BannerTable.companion.getValidFromColumn();
		where.append("valid_from").append(')').append(" AND (");
		BannerTable.companion.getValidTillColumn();
		where.append("valid_till").append(" IS NULL OR ").append(millis).append(" <= ");
		BannerTable.companion.getValidTillColumn();
		String condition = where.append("valid_till").append(')').toString();
		UserProfile profile = this.userDetails;
		if (profile == null) {
			Intrinsics.throwUninitializedPropertyAccessException("userDetails");
			throw null;
		}
		// NULL app_link is kept explicitly, because app_link != 'pro' is not true for NULL and
		// would drop banners that have no app link.
		if (profile.hasCompletedProfile()) {
			StringBuilder proFilter = new StringBuilder().append(condition).append(" AND (");
			BannerTable.companion.getAppLinkColumn();
			proFilter.append("app_link").append(" IS NULL OR ");
			BannerTable.companion.getAppLinkColumn();
			proFilter.append("app_link").append(" != '");
			BannerTable.companion.getProAppLink();
			condition = proFilter.append("pro").append("')").toString();
		}
		builder.parts.add(condition);
		String[] order = new String[1];
		StringBuilder created = new StringBuilder();
		BannerTable.companion.getCreatedColumn();
		// created DESC puts the newest banner first.
		order[0] = created.append("created").append(" DESC").toString();
		builder.parts.add(" ");
		builder.parts.add("ORDER BY");
		builder.parts.add(" ");
		builder.appendColumns(order);
		SqlQueryBuilder.Query query = builder.build();
		Intrinsics.checkNotNull(query, "query");
		h2.i single = new SqlQueryTask(query).toObservable();
		BannerMapper mapper = this.mapper;
		if (mapper == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mapper");
			throw null;
		}
		h2.i banners = single.b(new CursorToListMapper(mapper));
		Intrinsics.checkNotNull(banners, "SelectDatabaseOperation(\u2026EntitiesFunction(mapper))");
		return banners;
	}

	public BannerMapper mapper;
	public UserProfile userDetails;
}
