/*
 * Creates the banner table for banners and names its columns through static getters, plus a
 * companion that forwards to them. create adds an INTEGER id that is not null and unique, followed
 * by twelve TEXT columns, and then a separate index over valid_from and valid_till. The static
 * getters return literal names that must stay equal to the strings passed to addColumn, because
 * other code addresses the table only through them.
 */
package app.db.banner;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BannerTable implements DatabaseTable
{
    @Override
    public void create(SQLiteDatabase db)
    {
        // The literal "banner" here is the same string that getTableName returns.
        SqlUtils.TableBuilder tableBuilder = SqlUtils.createTable(db, "banner");
        tableBuilder.withId();
        SqlUtils.ColumnType idType = SqlUtils.ColumnType.INTEGER;
        // The constraints for id go into the builder's columnConstraints map under the column's
        // own name before addColumn("id") is called.
        SqlUtils.ColumnConstraint[] idConstraints = {SqlUtils.ColumnConstraint.NOTNULL, SqlUtils.ColumnConstraint.UNIQUE};
        tableBuilder.columnConstraints.put("id", idConstraints);
        tableBuilder.addColumn("id", idType);
        tableBuilder.indexed();
        tableBuilder.addColumn("title", SqlUtils.ColumnType.TEXT);
        tableBuilder.addColumn("image", SqlUtils.ColumnType.TEXT);
        tableBuilder.addColumn("link", SqlUtils.ColumnType.TEXT);
        tableBuilder.addColumn("app_link", SqlUtils.ColumnType.TEXT);
        tableBuilder.addColumn("app_link_data", SqlUtils.ColumnType.TEXT);
        tableBuilder.addColumn("valid_from", SqlUtils.ColumnType.TEXT);
        tableBuilder.addColumn("valid_till", SqlUtils.ColumnType.TEXT);
        tableBuilder.addColumn("club_id", SqlUtils.ColumnType.TEXT);
        tableBuilder.addColumn("target", SqlUtils.ColumnType.TEXT);
        tableBuilder.addColumn("deleted", SqlUtils.ColumnType.TEXT);
        tableBuilder.addColumn("modified", SqlUtils.ColumnType.TEXT);
        tableBuilder.indexed();
        tableBuilder.addColumn("created", SqlUtils.ColumnType.TEXT);
        // build() runs only after every column has been added; calling addColumn after it would
        // not be part of this create step.
        tableBuilder.build();

        // This composite index, on valid_from then valid_till, is created after build() because it
        // needs the table to exist.
        SqlUtils.createIndex(db, "banner", new String[]{"valid_from", "valid_till"});
    }

    /**
     * Empty, so a database version change does not alter the banner table.
     */
    @Override
    public void upgrade(SQLiteDatabase db, int toVersion)
    {

    }


    /**
     * Every getter forwards to the matching static method of BannerTable, except getIdColumn and
     * getProAppLink, which return their literals directly.
     */
    public static final class BannerTableCompanion
    {
        /**
         * The argument is ignored; the shared companion below passes null.
         */
        public BannerTableCompanion(DefaultConstructorMarker fVar)
        {
        }


        public final String getAppLinkColumn()
        {
            return BannerTable.getAppLinkColumn();
        }


        public final String getAppLinkDataColumn()
        {
            return BannerTable.getAppLinkDataColumn();
        }


        /**
         * getEmptyColumn, getEmptyColumnAlt and getIdColumn all resolve to the same "id" column
         * name.
         */
        public final String getEmptyColumn()
        {
            return BannerTable.getEmptyColumn();
        }


        public final String getFacebookColumn()
        {
            return BannerTable.getFacebookColumn();
        }


        public final String getClubIdColumn()
        {
            return BannerTable.getClubIdColumn();
        }


        public final String getCreatedColumn()
        {
            return BannerTable.getCreatedColumn();
        }


        public final String getDeletedColumn()
        {
            return BannerTable.getDeletedColumn();
        }


        public final String getImageColumn()
        {
            return BannerTable.getImageColumn();
        }


        public final String getLinkColumn()
        {
            return BannerTable.getLinkColumn();
        }


        public final String getModifiedColumn()
        {
            return BannerTable.getModifiedColumn();
        }


        public final String getEmptyColumnAlt()
        {
            return BannerTable.getEmptyColumnAlt();
        }


        public final String getTableName()
        {
            return BannerTable.getTableName();
        }


        // The banner's server id, as the banner mapper writes and reads it.
        public final String getIdColumn()
        {
            return "id";
        }


        // The app link value of banners that lead to the pro upgrade.
        public final String getProAppLink()
        {
            return "pro";
        }


        public final String getTargetColumn()
        {
            return BannerTable.getTargetColumn();
        }


        public final String getTitleColumn()
        {
            return BannerTable.getTitleColumn();
        }


        public final String getValidFromColumn()
        {
            return BannerTable.getValidFromColumn();
        }


        public final String getValidTillColumn()
        {
            return BannerTable.getValidTillColumn();
        }
    }


    public static final String getTitleColumn()
    {
        return "title";
    }


    public static final String getImageColumn()
    {
        return "image";
    }


    public static final String getLinkColumn()
    {
        return "link";
    }


    public static final String getAppLinkColumn()
    {
        return "app_link";
    }


    public static final String getAppLinkDataColumn()
    {
        return "app_link_data";
    }


    public static final String getValidFromColumn()
    {
        return "valid_from";
    }


    public static final String getValidTillColumn()
    {
        return "valid_till";
    }


    public static final String getClubIdColumn()
    {
        return "club_id";
    }


    public static final String getTargetColumn()
    {
        return "target";
    }


    public static final String getFacebookColumn()
    {
        return "facebook";
    }


    public static final String getDeletedColumn()
    {
        return "deleted";
    }


    public static final String getModifiedColumn()
    {
        return "modified";
    }


    public static final String getCreatedColumn()
    {
        return "created";
    }


    /**
     * Returns "id", the column that create declares NOT NULL and UNIQUE.
     */
    public static final String getEmptyColumn()
    {
        return "id";
    }


    public static final String getEmptyColumnAlt()
    {
        return "id";
    }


    /**
     * The banner delete operations read this name through the companion, so it must match the name
     * used in create.
     */
    public static final String getTableName()
    {
        return "banner";
    }


    /**
     * A single shared companion; the banner write operations take the table name from it.
     */
    public static final BannerTableCompanion companion = new BannerTableCompanion(null);
}
