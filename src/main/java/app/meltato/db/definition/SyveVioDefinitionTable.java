/*
 * Defines the schema of the "bodymetricdef" table: its column names, static getters for them, and
 * a Companion that exposes the same getters under two sets of names. create() builds the table
 * through SqlUtils' TableBuilder. The repository and mapper read names only through these getters,
 * so renaming a constant changes both the schema and the queries. upgrade() is empty, so a version
 * change does not alter this table.
 */
package app.meltato.db.definition;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;
import app.database.SqlUtils.ColumnConstraint;
import app.database.SqlUtils.ColumnType;
import app.database.SqlUtils.TableBuilder;

import k1.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(bv = {1, 0, 3}, d1 = "",
        d2 = {"Ldigifit/android/common/structure/domain/db/bodymetricdefinition/SyveVioDefinitionTable;",
                "Ldigifit/android/common/structure/domain/db/DatabaseTable;", "()V", "create",
                "", "db", "Landroid/database/sqlite/SQLiteDatabase;", "upgrade", "toVersion", "",
                "Companion", "library-common_release"}, k = 1, mv = {1, 1, 15})
public final class SyveVioDefinitionTable implements DatabaseTable {

    // Single shared instance; its constructor ignores the marker argument, which is passed as null
    // here.
    public static final Companion Companion = new Companion(null);

    // Each getter delegates to the matching static getter of the outer class, so the names are
    // defined in one place only.
    public static final class Companion {
        public final String getTableName() {
            return SyveVioDefinitionTable.getTableName();
        }

        public final String getTypeColumn() {
            return SyveVioDefinitionTable.getTypeColumn();
        }

        public final String getIncrementColumn() {
            return SyveVioDefinitionTable.getIncrementColumn();
        }

        public final String getMaxColumn() {
            return SyveVioDefinitionTable.getMaxColumn();
        }

        public final String getNameColumn() { return SyveVioDefinitionTable.getNameColumn(); }

        public final String getUnitImperialColumn() {
            return SyveVioDefinitionTable.getUnitImperialColumn();
        }

        public final String getUnitMetricColumn() {
            return SyveVioDefinitionTable.getUnitMetricColumn();
        }

        public final String getUnitTypeColumn() {
            return SyveVioDefinitionTable.getUnitTypeColumn();
        }

        public final String getFirstIntegerColumn() {
            return SyveVioDefinitionTable.getFirstIntegerColumn();
        }

        public final String getSecondIntegerColumn() {
            return SyveVioDefinitionTable.getSecondIntegerColumn();
        }

        public final String getReadOnlyColumn() {
            return SyveVioDefinitionTable.getReadOnlyColumn();
        }

        // The names the mapper uses for the same columns.
        public final String getTYPE() {
            return getTypeColumn();
        }

        public final String getNAME() {
            return getNameColumn();
        }

        public final String getUNIT_TYPE() {
            return getUnitTypeColumn();
        }

        public final String getUNIT_METRIC() {
            return getUnitMetricColumn();
        }

        public final String getUNIT_IMPERIAL() {
            return getUnitImperialColumn();
        }

        /**
         * ORD resolves to the first integer column, "ord".
         */
        public final String getORD() {
            return getFirstIntegerColumn();
        }

        public final String getMAX() {
            return getMaxColumn();
        }

        public final String getINCREMENT() {
            return getIncrementColumn();
        }

        /**
         * PRO_ONLY resolves to the second integer column, "pro_only".
         */
        public final String getPRO_ONLY() {
            return getSecondIntegerColumn();
        }

        public final String getREAD_ONLY() {
            return getReadOnlyColumn();
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public SyveVioDefinitionTable() {
    }    @Override

    public void create(SQLiteDatabase db) {
        // Columns are added in the order below and the table is produced by the build() call at
        // the end.
        TableBuilder builder = SqlUtils.createTable(db, SyveVioDefinitionTable.Companion.getTableName());

            // The id column is added before any other column.
            builder.addIdColumn();
            String typeColumn = SyveVioDefinitionTable.Companion.getTypeColumn();
            ColumnType typeColumnType = ColumnType.TEXT;
            // NOT NULL plus UNIQUE allows at most one definition per type, which findByType
            // depends on when it reads only the first row.
            ColumnConstraint[] consTypeColumn = new ColumnConstraint[]{ColumnConstraint.NOTNULL, ColumnConstraint.UNIQUE};
            // Constraints are stored in the builder's map under the column name before the column
            // itself is added.
            builder.columnConstraints.put(typeColumn, consTypeColumn);
            builder.addTypedColumn(typeColumn, typeColumnType);
            // indexed() is called right after the type column, the name column and the lastused
            // column.
            builder.indexed();
            String numColumn = SyveVioDefinitionTable.Companion.getNameColumn();
            ColumnType nameColumnType = ColumnType.TEXT;
            // Name must be present but is not unique, unlike type.
            ColumnConstraint[] constraintsNumColumn = new ColumnConstraint[]{ColumnConstraint.NOTNULL};
            builder.columnConstraints.put(numColumn, constraintsNumColumn);
            builder.addTypedColumn(numColumn, nameColumnType);
            builder.indexed();
            // Read-only is stored as an INTEGER, as are ord, unit_type, pro_only and lastused.
            builder.addTypedColumn(SyveVioDefinitionTable.Companion.getReadOnlyColumn(), ColumnType.INTEGER);
            // This literal equals firstIntegerColumn, so changing that constant also requires
            // changing this string or the table and getters will disagree.
            builder.addTypedColumn("ord", ColumnType.INTEGER);
            builder.addTypedColumn(SyveVioDefinitionTable.Companion.getUnitMetricColumn(), ColumnType.TEXT);
            builder.addTypedColumn(SyveVioDefinitionTable.Companion.getUnitImperialColumn(), ColumnType.TEXT);
            builder.addTypedColumn(SyveVioDefinitionTable.Companion.getUnitTypeColumn(), ColumnType.INTEGER);
            // Max and increment are REAL, so they can hold fractional values.
            builder.addTypedColumn(SyveVioDefinitionTable.Companion.getMaxColumn(), ColumnType.REAL);
            builder.addTypedColumn(SyveVioDefinitionTable.Companion.getIncrementColumn(), ColumnType.REAL);
            // This literal equals secondIntegerColumn and must be kept in step with it.
            builder.addTypedColumn("pro_only", ColumnType.INTEGER);
            // lastused has no constant or getter in this class.
            builder.addTypedColumn("lastused", ColumnType.INTEGER);
            builder.indexed();
            // Must come last so that every column and constraint above is included.
            builder.build();
    }

    // Intentionally empty; an existing table keeps its current columns when the version changes.
    @Override
    public void upgrade(SQLiteDatabase db, int toVersion) {
    }

    // The two integer columns are named "ord" and "pro_only"; the Companion exposes them as ORD
    // and PRO_ONLY.
    private static final String firstIntegerColumn = "ord";
    private static final String secondIntegerColumn = "pro_only";
    private static final String nameColumn = "name";

    private static final String unitMetricColumn = "unit_metric";
    private static final String unitImperialColumn = "unit_imperial";
    private static final String unitTypeColumn = "unit_type";
    // Physical table name used both by create() and by the repository's FROM clause.
    private static final String tableName = "bodymetricdef";
    private static final String typeColumn = "type";
    private static final String maxColumn = "max";
    private static final String incrementColumn = "increment";
    private static final String readOnlyColumn = "read_only";


    public static final String getTableName() {
        return tableName;
    }
    public static final String getTypeColumn() {
        return typeColumn;
    }
    public static final String getIncrementColumn() {
        return incrementColumn;
    }
    public static final String getMaxColumn() {
        return maxColumn;
    }

    public static final String getNameColumn() {
        return nameColumn;
    }

    public static final String getUnitImperialColumn() {
        return unitImperialColumn;
    }

    public static final String getUnitMetricColumn() {
        return unitMetricColumn;
    }

    public static final String getUnitTypeColumn() {
        return unitTypeColumn;
    }

    public static final String getFirstIntegerColumn() {
        return firstIntegerColumn;
    }

    public static final String getSecondIntegerColumn() {
        return secondIntegerColumn;
    }

    public static final String getReadOnlyColumn() {
        return readOnlyColumn;
    }
}
