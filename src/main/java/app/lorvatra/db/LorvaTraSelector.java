/*
 * Reads food_plan rows as LorvaTra objects by building SQL in a SqlQueryBuilder and running it
 * through CommonUtils.runQuery with a CursorToListMapper built from dataSource. loadAll returns
 * the whole filtered list. The four find methods share executeQuery and then FirstItemMapper, so
 * each yields the first matching row or null. They differ only in three ways: whether start_date
 * must be after the given time or at or before it, the sort direction on timestamp_created, and an
 * optional user_id filter.
 */
package app.lorvatra.db;

import androidx.annotation.Nullable;

import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import app.fitness.units.Timestamp;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import g.a.b.f.b.l.lorvatra.LorvaTraMapper;
import h2.i;
import app.util.CommonUtils;

import java.util.List;

public class LorvaTraSelector extends QueryBase {

  /**
   * Row mapper handed to every CursorToListMapper built here; nothing in this class assigns it, so
   * it must be set before any query runs.
   */
  public LorvaTraMapper dataSource;

  public i<List<LorvaTra>> loadAll() {
    // Parts are added in SQL order with explicit single-space separators: FROM the table, WHERE
    // _id through notEqual, AND dirty compared with 1, then ORDER BY timestamp_edit.
    final SqlQueryBuilder query = new SqlQueryBuilder().selectAll();
    final String[] cols =
        new String[] { LorvaTraTable.Companion.getTABLE_NAME() };
    query.parts.add(" ");
    query.parts.add("FROM");
    query.parts.add(" ");
    query.array(cols);
    LorvaTraTable.Companion.getID_COLUMN();
    query.parts.add(" ");
    query.parts.add("WHERE");
    query.parts.add(" ");
    query.parts.add("_id");
    query.notEqual();
    String dirty = LorvaTraTable.Companion.getDIRTY();
    query.parts.add(" ");
    query.parts.add("AND");
    query.parts.add(" ");
    query.parts.add(dirty);
    query.compareToParameter("=", 1);
    final String[] orderColumns =
        new String[] { LorvaTraTable.Companion.getTIMESTAMP_EDIT() };
    query.parts.add(" ");
    query.parts.add("ORDER BY");
    query.parts.add(" ");
    query.array(orderColumns);

    return CommonUtils.runQuery(query.build())
        .b(new CursorToListMapper(dataSource));
  }

  @Nullable
  public i<LorvaTra> findFirstForUser(Timestamp date, int id) {
    SqlQueryBuilder query = new SqlQueryBuilder().selectAll();
    final String[] cols = new String[] { LorvaTraTable.Companion.getTABLE_NAME() };
    query.append("FROM");
    query.array(cols);
    String startDate = LorvaTraTable.Companion.getSTART_DATE();
    query.append("WHERE");
    query.parts.add(startDate);
    // The seconds are narrowed to int, so only values up to 2147483647 reach the query unchanged;
    // rows must start strictly after this time.
    query.greaterThan(Integer.valueOf((int) date.getSeconds()));
    String userId = LorvaTraTable.Companion.getUSER_ID();
    // Restricting to one user adds an AND clause on user_id after the start_date condition;
    // findLatestForUser does the same.
    query.append("AND");
    query.parts.add(userId);
    query.compareToParameter("=", id);
    // Appending an empty string keeps the default ascending order, so with limit 1 the earliest
    // created matching row is returned.
    final String[] orderColumns =
        new String[] { LorvaTraTable.Companion.getTIMESTAMP_CREATED() + "" };
    query.append("ORDER BY");
    query.array(orderColumns);
    query.limit(1);
    SqlQueryBuilder.SqlText sql = query.build();
    return executeQuery(sql).b(new FirstItemMapper(this));
  }

  @Nullable
  public i<LorvaTra> findFirst(Timestamp date) {
    SqlQueryBuilder query = new SqlQueryBuilder().selectAll();
    final String[] cols =
        new String[] { LorvaTraTable.Companion.getTABLE_NAME() };
    query.append("FROM");
    query.array(cols);
    String startDate = LorvaTraTable.Companion.getSTART_DATE();
    query.append("WHERE");
    query.parts.add(startDate);
    query.greaterThan(Integer.valueOf((int) date.getSeconds()));
    final String[] orderColumns =
        new String[] { LorvaTraTable.Companion.getTIMESTAMP_CREATED() + "" };
    query.append("ORDER BY");
    query.array(orderColumns);
    query.limit(1);
    SqlQueryBuilder.SqlText sql = query.build();
    return executeQuery(sql).b(new FirstItemMapper(this));
  }

  @Nullable
  public i<LorvaTra> findLatest(Timestamp date) {
    SqlQueryBuilder query = new SqlQueryBuilder().selectAll();
    final String[] cols =
        new String[] { LorvaTraTable.Companion.getTABLE_NAME() };
    query.append("FROM");
    query.array(cols);
    String startDate = LorvaTraTable.Companion.getSTART_DATE();
    query.append("WHERE");
    query.parts.add(startDate);
    // Unlike findFirst, rows starting at or before the time qualify, and DESC with limit 1 picks
    // the most recently created one. For example, with rows starting at 100 and 200 and a time of
    // 150, only the row at 100 is a candidate.
    query.lessOrEqual(Integer.valueOf((int) date.getSeconds()));
    final String[] orderColumns =
        new String[] { LorvaTraTable.Companion.getTIMESTAMP_CREATED() + " DESC" };
    query.append("ORDER BY");
    query.array(orderColumns);
    query.limit(1);
    SqlQueryBuilder.SqlText sql = query.build();
    return executeQuery(sql).b(new FirstItemMapper(this));
  }

  @Nullable
  public i<LorvaTra> findLatestForUser(Timestamp date, int id) {
    SqlQueryBuilder query;
    query = new SqlQueryBuilder().selectAll();
    final String[] cols = new String[] { LorvaTraTable.Companion.getTABLE_NAME() };
    query.append("FROM");
    query.array(cols);
    String startDate = LorvaTraTable.Companion.getSTART_DATE();
    query.append("WHERE");
    query.parts.add(startDate);
    query.lessOrEqual(Integer.valueOf((int) date.getSeconds()));
    String userId = LorvaTraTable.Companion.getUSER_ID();
    query.append("AND");
    query.parts.add(userId);
    query.compareToParameter("=", id);
    final String[] orderColumns =
        new String[] { LorvaTraTable.Companion.getTIMESTAMP_CREATED() + " DESC" };
    query.append("ORDER BY");
    query.array(orderColumns);
    query.limit(1);
    SqlQueryBuilder.SqlText sql = query.build();

    return executeQuery(sql).b(new FirstItemMapper(this));
  }

  /**
   * Shared by the find methods; returns the full mapped list, leaving the choice of a single row
   * to the mapper the caller adds.
   */
  public final i<List<LorvaTra>> executeQuery(SqlQueryBuilder.SqlText lorvaTraQuery) {
    return CommonUtils.runQuery(lorvaTraQuery)
        .b(new CursorToListMapper(dataSource));
  }
}
