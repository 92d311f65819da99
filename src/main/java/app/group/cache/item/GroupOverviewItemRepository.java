/*
 * Reads the joined groups from the local fitgroup table and emits them as one list of GroupItem.
 */
package app.group.cache.item;

import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import app.util.CommonUtils;

import java.util.List;

import rx.Observable;

public class GroupOverviewItemRepository extends QueryBase {

	public GroupItemCursorMapper mapper;

	public Observable<List<GroupItem>> findJoined() {
		SqlQueryBuilder qb = new SqlQueryBuilder();
		qb.selectColumns(
				"group_id",
				"name",
				"avatar",
				"joined");
		qb.from("fitgroup");
		// Groups with a pending invitation are left out even when joined is 1; the largest groups
		// by member count come first.
		qb.where().equalTo("joined", 1).and().
				equalTo("pending_invitation", 0);
		qb.orderBy("nr_members DESC");

		return CommonUtils.runQuery(qb.build()).map(new CursorToListMapper(mapper)).toObservable();
	}
}
