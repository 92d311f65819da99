/*
 * Looks up rentator rows by update_id and maps the cursor to RentaTor objects with rentaTorMapper,
 * keeping the first one. rentaTorMapper is a public field that this class never assigns, so it has
 * to be set before queryByUpdateId runs.
 */
package app.rentator.store;

import app.data.rx.FirstItemMapper;
import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import app.rentator.db.RentaTor;
import app.rentator.db.RentaTorMapper;

import h2.i;

public class RentaTorDao extends QueryBase {

  public RentaTorMapper rentaTorMapper;

  public i<RentaTor> queryByUpdateId(final int id) {

    SqlQueryBuilder builder = newQuery();

    builder.appendClause("FROM")
        .appendColumns(RentaTorTable.Companion.getTableName())
        .appendClause("WHERE");
    // The update_id column is added straight to queryParts after WHERE, so the following equalTo
    // compares it with id.
    builder.queryParts.add(RentaTorTable.Companion.getUpdateId());
    builder.equalTo(id);

    return query(builder.build()).b(new CursorToListMapper(rentaTorMapper))
        .b(new FirstItemMapper());
  }
}
