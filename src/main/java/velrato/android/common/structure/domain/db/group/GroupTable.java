/*
 * Describes a group in two forms. As JSON, its camel-case fields map to underscored keys, so
 * groupId becomes "group_id". As data, create builds the SQLite table "fitgroup" through
 * SqlUtils.TableBuilder. That table has thirteen columns, but only group_id and name correspond to
 * fields of this class.
 */
package velrato.android.common.structure.domain.db.group;

import android.database.sqlite.SQLiteDatabase;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.database.DatabaseTable;
import app.database.SqlUtils;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class GroupTable implements DatabaseTable {

    /**
     * Maps to the "group_id" key and to the table's primary key column.
     */
    @JsonField
    public int groupId;

    @JsonField
    public String name;

    @Override
    public void create(SQLiteDatabase db) {
        // For each column, its constraints are put into builder.columnConstraints under the
        // column's name before addColumn is called for it; build runs last, once every column has
        // been added.
        SqlUtils.TableBuilder builder = SqlUtils.createTable(db, "fitgroup");
        // group_id is the primary key, and the nine columns from name through pending_invitation
        // are marked NOT NULL.
        builder.columnConstraints.put("group_id", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.PRIMARY_KEY});
        builder.addColumn("group_id", SqlUtils.ColumnType.INTEGER);
        builder.indexed();
        builder.columnConstraints.put("name", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        builder.addColumn("name", SqlUtils.ColumnType.TEXT);
        builder.columnConstraints.put("descr", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        builder.addColumn("descr", SqlUtils.ColumnType.TEXT);
        builder.columnConstraints.put("language", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        builder.addColumn("language", SqlUtils.ColumnType.TEXT);
        builder.columnConstraints.put("joinable", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        builder.addColumn("joinable", SqlUtils.ColumnType.INTEGER);
        builder.columnConstraints.put("allowed_to_comment", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        builder.addColumn("allowed_to_comment", SqlUtils.ColumnType.INTEGER);
        builder.columnConstraints.put("allowed_to_post", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        builder.addColumn("allowed_to_post", SqlUtils.ColumnType.INTEGER);
        builder.columnConstraints.put("nr_members", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        builder.addColumn("nr_members", SqlUtils.ColumnType.INTEGER);
        builder.columnConstraints.put("joined", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        builder.addColumn("joined", SqlUtils.ColumnType.INTEGER);
        builder.columnConstraints.put("pending_invitation", new SqlUtils.ColumnConstraint[]{SqlUtils.ColumnConstraint.NOTNULL});
        builder.addColumn("pending_invitation", SqlUtils.ColumnType.INTEGER);
        // club_id, avatar and header_image are added with no entry in columnConstraints.
        builder.addColumn("club_id", SqlUtils.ColumnType.INTEGER);
        builder.addColumn("avatar", SqlUtils.ColumnType.TEXT);
        builder.addColumn("header_image", SqlUtils.ColumnType.TEXT);
        builder.build();
    }

    @Override
    public void upgrade(SQLiteDatabase db, int newVersion) {

    }

}
