/*
 * Defines the food_plan table. Each column name comes from a static getter, and the Companion
 * mirrors those getters for callers that go through LorvaTraTable.Companion, as LorvaTraSelector
 * does. create builds the full schema with a SqlUtils table builder. upgrade adds the user_id
 * column and its index when moving to version 2. Both reject a null database before touching the
 * schema.
 */
package app.lorvatra.db;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;
import app.database.SqlUtils.ColumnConstraint;
import app.database.SqlUtils.ColumnType;
import k1.h;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@h(
    bv = { 1, 0, 3 },
    d1 = "",
    d2 = {
        "Lapp/android/common/structure/domain/db/lorvatra/LorvaTraTable;",
        "Lapp/android/common/structure/domain/db/DatabaseTable;",
        "()V", "create", "", "db", "Landroid/database/sqlite/SQLiteDatabase;", "upgrade", "toVersion", "", "Companion",
        "library-common_release"
    },
    k = 1,
    mv = { 1, 1, 15 }
)
public final class LorvaTraTable implements DatabaseTable {

  // Single shared instance through which other code reads the column names, such as getTABLE_NAME
  // and getSTART_DATE.
  public static final Companion Companion = new Companion(null);

  // Each static getter returns a fixed name, and create and upgrade build the schema from these
  // names, so changing a value here changes the column that is created.
  public static final String getTableName() {
    return "food_plan";
  }

  public static final String getIdColumn() {
    return "_id";
  }

  // Name of the plain id column, kept apart from the _id column; create writes this name as the
  // literal id instead of calling this getter.
  public static final String getIdAlias() {
    return "id";
  }

  // user_id exists in a fresh schema from create and is added to older tables by upgrade when
  // moving to version 2.
  public static final String getUserId() {
    return "user_id";
  }

  public static final String getDietId() {
    return "diet_id";
  }

  public static final String getPrefWeight() {
    return "pref_weight";
  }

  public static final String getCalories() {
    return "calories";
  }

  public static final String getProtein() {
    return "protein";
  }

  public static final String getFats() {
    return "fats";
  }

  public static final String getCarbs() {
    return "carbs";
  }

  public static final String getDailyNeed() {
    return "daily_need";
  }

  public static final String getStartDate() {
    return "start_date";
  }

  public static final String getEndDate() {
    return "end_date";
  }

  public static final String getWorkhours() {
    return "workhours";
  }

  public static final String getWorkdays() {
    return "workdays";
  }

  public static final String getSleeptime() {
    return "sleeptime";
  }

  public static final String getActiveType() {
    return "active_type";
  }

  public static final String getWorkType() {
    return "work_type";
  }

  // dirty is stored as a NOT NULL integer; LorvaTraSelector.loadAll selects rows where it equals
  // 1.
  public static final String getDirty() {
    return "dirty";
  }

  // Both timestamps are NOT NULL integers; the find queries sort by timestamp_created and loadAll
  // sorts by timestamp_edit.
  public static final String getTimestampCreated() {
    return "timestamp_created";
  }

  public static final String getTimestampEdit() {
    return "timestamp_edit";
  }

  @Override
  public void create(SQLiteDatabase db) {
    // A null db throws at once, through checkNotNullParameter or the throw after it, so no table
    // is started.
    if (db == null) {
      Intrinsics.checkNotNullParameter(null, "");
      throw null;
    } else {
      SqlUtils.TableBuilder builder = SqlUtils.createTable(db, getTableName());
      builder.withId();
      // The separate id column is UNIQUE, so a second row with the same non-null id value is
      // rejected.
      builder.addTypedColumn("id", ColumnType.INTEGER, ColumnConstraint.UNIQUE);
      builder.addTypedColumn(getUserId(), ColumnType.INTEGER);
      // indexed follows the user_id column, which is also the column upgrade indexes for version
      // 2.
      builder.indexed();
      // The type and constraint locals are reassigned for each column; diet_id is the only column
      // typed TEXT here, and the others are INTEGER.
      ColumnType stringOrInteger = ColumnType.TEXT;
      // Each NOT NULL array is a fresh array, put into builder.constraints under the column name
      // before that column is added.
      ColumnConstraint[] notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getDietId(), notNull);
      builder.addTypedColumn(getDietId(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getPrefWeight(), notNull);
      builder.addTypedColumn(getPrefWeight(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getCalories(), notNull);
      builder.addTypedColumn(getCalories(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getProtein(), notNull);
      builder.addTypedColumn(getProtein(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getFats(), notNull);
      builder.addTypedColumn(getFats(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getCarbs(), notNull);
      builder.addTypedColumn(getCarbs(), stringOrInteger);
      // daily_need gets no constraint entry, so unlike its neighbours it may hold NULL.
      builder.addTypedColumn(getDailyNeed(), ColumnType.INTEGER);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      // start_date holds the seconds value that the selector queries compare against in their
      // WHERE clauses.
      builder.constraints.put(getStartDate(), notNull);
      builder.addTypedColumn(getStartDate(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getEndDate(), notNull);
      builder.addTypedColumn(getEndDate(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getWorkhours(), notNull);
      builder.addTypedColumn(getWorkhours(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getWorkdays(), notNull);
      builder.addTypedColumn(getWorkdays(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getSleeptime(), notNull);
      builder.addTypedColumn(getSleeptime(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getActiveType(), notNull);
      builder.addTypedColumn(getActiveType(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getWorkType(), notNull);
      builder.addTypedColumn(getWorkType(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getDirty(), notNull);
      builder.addTypedColumn(getDirty(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getTimestampCreated(), notNull);
      builder.addTypedColumn(getTimestampCreated(), stringOrInteger);
      stringOrInteger = ColumnType.INTEGER;
      notNull = new ColumnConstraint[] { ColumnConstraint.NOTNULL };
      builder.constraints.put(getTimestampEdit(), notNull);
      builder.addTypedColumn(getTimestampEdit(), stringOrInteger);
      // build is called only after the last column and its constraint are registered.
      builder.build();
    }
  }

  @Override
  public void upgrade(SQLiteDatabase db, int toVersion) {
    // Same null check as create: a null db throws before any SQL runs.
    if (db == null) {
      Intrinsics.checkNotNullParameter(null, "");
      throw null;
    } else {
      // Only a target of 2 changes anything; for any other toVersion the method returns with no
      // change, so upgrade(db, 3) does nothing.
      if (toVersion == 2) {
        StringBuilder sb =
            new StringBuilder();
        // The statement reads alter table food_plan add column user_id INTEGER; it is run through
        // tryExec, and the index on user_id is created after it.
        sb.append("alter table ");
        sb.append(getTableName());
        sb.append(" add column ");
        sb.append(getUserId());
        sb.append(" INTEGER");
        SqlUtils.tryExec(db, sb.toString());
        String tableName = getTableName();
        String[] columns = new String[] { getUserId() };
        SqlUtils.createIndex(db, tableName, columns);
      }
    }
  }

  // Holds no state; each getter calls the matching static getter, drops its result and returns the
  // same literal, so both routes give identical names.
  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {}

    public final String getTABLE_NAME() {
      LorvaTraTable.getTableName();
      return "food_plan";
    }

    public final String getID_COLUMN() {
      LorvaTraTable.getIdColumn();
      return "_id";
    }

    public final String getUSER_ID() {
      LorvaTraTable.getUserId();
      return "user_id";
    }

    public final String getDIET_ID() {
      LorvaTraTable.getDietId();
      return "diet_id";
    }

    public final String getPREF_WEIGHT() {
      LorvaTraTable.getPrefWeight();
      return "pref_weight";
    }

    public final String getCALORIES() {
      LorvaTraTable.getCalories();
      return "calories";
    }

    public final String getPROTEIN() {
      LorvaTraTable.getProtein();
      return "protein";
    }

    public final String getFATS() {
      LorvaTraTable.getFats();
      return "fats";
    }

    public final String getCARBS() {
      LorvaTraTable.getCarbs();
      return "carbs";
    }

    public final String getDAILY_NEED() {
      LorvaTraTable.getDailyNeed();
      return "daily_need";
    }

    public final String getSTART_DATE() {
      LorvaTraTable.getStartDate();
      return "start_date";
    }

    public final String getEND_DATE() {
      LorvaTraTable.getEndDate();
      return "end_date";
    }

    public final String getWORKHOURS() {
      LorvaTraTable.getWorkhours();
      return "workhours";
    }

    public final String getWORKDAYS() {
      LorvaTraTable.getWorkdays();
      return "workdays";
    }

    public final String getSLEEPTIME() {
      LorvaTraTable.getSleeptime();
      return "sleeptime";
    }

    public final String getACTIVE_TYPE() {
      LorvaTraTable.getActiveType();
      return "active_type";
    }

    public final String getWORK_TYPE() {
      LorvaTraTable.getWorkType();
      return "work_type";
    }

    public final String getDIRTY() {
      LorvaTraTable.getDirty();
      return "dirty";
    }

    /**
     * Selector queries append either an empty string or DESC to this name to choose the sort
     * order.
     */
    public final String getTIMESTAMP_CREATED() {
      LorvaTraTable.getTimestampCreated();
      return "timestamp_created";
    }


    public final String getTIMESTAMP_EDIT() {
      LorvaTraTable.getTimestampEdit();
      return "timestamp_edit";
    }


    public final String getID_ALIAS() {
      LorvaTraTable.getIdAlias();
      return "id";
    }
  }
}
