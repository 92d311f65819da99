/*
 * Fills BribeRioProgress records with done and total activity counts read from the activity
 * instance table. queryActivityCounts builds one aggregate SQL query matching either the record's
 * server id or its local id, runs it through the inherited query, and writes both counts into the
 * same record it was given. CountsMapper handles one record and ListCountsMapper a list, issuing
 * one count query per record and collecting the results through NonNullListZipper. queryList turns
 * a query's rows into records with cursorMapper. The fields are public and set from outside.
 */
package app.workout.filter.progress;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.activity.mapper.ActivityCursorMapper;
import app.activity.sync.ActivityInstanceTable;
import app.db.query.CursorToListMapper;
import app.db.query.QueryBase;
import app.db.query.SqlQueryBuilder;
import app.profile.store.UserProfile;
import app.util.CommonUtils;

import h2.i;
import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ActivityProgressRepository extends QueryBase {

  public ActivityCursorMapper cursorMapper;
  public UserProfile database;

  // Fills in the done and total activity counts of the given plan instance.
  @NonNull
  public final i<BribeRioProgress> queryActivityCounts(final BribeRioProgress progress) {
    if (progress != null) {
      // Example for bribeRioId 12 and localId 5: SELECT  COUNT(*) AS total_activities, SUM(done)
      // AS done_activities FROM ... WHERE (planinstid = 12 OR planinst_local_id = 5).
      final StringBuilder countQueryBuilder = CommonUtils.startBuilder("SELECT  COUNT(*) AS total_activities, SUM(");
      ActivityInstanceTable.COMPANION.getDone();
      countQueryBuilder.append("done").append(") AS ").append("done_activities").append(" FROM ");
      CommonUtils.appendTable(ActivityInstanceTable.COMPANION, countQueryBuilder, "actinst", " WHERE (");
      ActivityInstanceTable.COMPANION.getBribeRioId();
      // Matching either id counts instances linked only by the server id as well as those linked
      // only by the local id; a null id is appended as the text null, and planinstid = null
      // matches no row in SQL.
      countQueryBuilder.append("planinstid").append(" = ").append(progress.bribeRioId).append(" OR ");
      ActivityInstanceTable.COMPANION.getBribeRioLocalId();
      countQueryBuilder.append("planinst_local_id").append(" = ").append(progress.localId).append(")");
      SqlQueryBuilder queryBuilder = new SqlQueryBuilder();
      // The whole statement goes in as a single part of the builder.
      queryBuilder.parts.add(countQueryBuilder.toString());
      return query(queryBuilder.build()).b(new Func1() {
        @Override
        public Object call(Object o) {
          Cursor cursor = (Cursor) o;
          // An aggregate without GROUP BY yields exactly one row, so moving to the first row
          // reaches the counts; with no matching rows COUNT gives 0 and SUM gives SQL NULL.
          cursor.moveToFirst();
          int doneCount = cursor.getInt(cursor.getColumnIndexOrThrow("done_activities"));
          int totalCount = cursor.getInt(cursor.getColumnIndexOrThrow("total_activities"));
          // The given record is updated in place and returned, so callers keep the same instance.
          progress.doneActivities = doneCount;
          progress.totalActivities = totalCount;
          return progress;
        }
      });
    } else {
      // A null record skips the SQL and is handed to l as is.
      return new l<>(progress);
    }
  }

  /**
   * Static entry point that both inner mappers go through to reach queryActivityCounts.
   */
  public static i queryCountsOf(ActivityProgressRepository activityProgressRepository, BribeRioProgress progress) {
    return activityProgressRepository.queryActivityCounts(progress);
  }

  /**
   * The constructor argument is ignored; each call starts a count query for one record.
   */
  public class CountsMapper implements Func1<BribeRioProgress, i<BribeRioProgress>> {
      public CountsMapper(FirstOrNullFunc firstOrNullFunc) {
      }

      @Override
      public i<BribeRioProgress> call(final BribeRioProgress progress) {
        return queryCountsOf(ActivityProgressRepository.this, progress);
      }
  }

  public class ListCountsMapper implements Func1<List<BribeRioProgress>, i<List<BribeRioProgress>>> {
      public ListCountsMapper(FirstOrNullFunc firstOrNullFunc) {
      }

      @Override
      public i<List<BribeRioProgress>> call(final List<BribeRioProgress> list) {
        // One count query per record, in the order of the input list.
        final List<i<BribeRioProgress>> observables = new ArrayList<>();
        for (final BribeRioProgress progress : list) {
          observables.add(queryCountsOf(ActivityProgressRepository.this, progress));
        }
        return new i<>(new ListOnSubscribe(observables));
      }

      public class ListOnSubscribe implements i.g_2<List<BribeRioProgress>> {
          public List<i<BribeRioProgress>> observables;

          public ListOnSubscribe(List<i<BribeRioProgress>> observables) {
            this.observables = observables;
          }

          @Override
          public void call(SingleSubscriber<? super List<BribeRioProgress>> subscriber) {
            // An empty input succeeds at once with a new empty list, without building any queries.
            if (observables.isEmpty()) {
              subscriber.onSuccess(new ArrayList<BribeRioProgress>());
            } else {
              // NonNullListZipper builds the final list from the per-record results and skips
              // nulls, so the output can be shorter than the input.
              final NonNullListZipper zipper = new NonNullListZipper(this);
              i.a(observables, zipper)
                      .b(Schedulers.io())
                      .a(Schedulers.io())
                      .a((SingleSubscriber<List<BribeRioProgress>>)subscriber);
            }
          }
      }
  }

  /**
   * Each cursor row is turned into a record by cursorMapper; the counts are whatever that mapper
   * reads and are not queried here.
   */
  public final i<List<BribeRioProgress>> queryList(SqlQueryBuilder.SqlText sql) {
    return query(sql).b(new CursorToListMapper<>(cursorMapper));
  }
}
