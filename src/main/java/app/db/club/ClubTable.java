/*
 * Defines the club table's SQLite schema and gives the rest of the program one set of names for
 * its columns. create builds the whole table through the SqlUtils table builder, and upgrade adds
 * single columns or calls ClubManager.invalidate for particular schema versions. The static
 * getters return each column name as a fixed literal. The Companion forwards two sets of accessors
 * to those getters, an upper-case set and a *Column set, so a column reached through either set
 * yields the same string. create spells its column names as literals instead of calling the
 * getters, so renaming a column means changing both places.
 */
package app.db.club;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils;
import app.elralor.db.ClubManager;
import app.sync.SyncType;
import app.util.CommonUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no instance state: every column name is a static literal, and create and upgrade act only
 * on the database passed to them.
 */
public final class ClubTable implements DatabaseTable {
    /**
     * The single shared Companion instance; the null argument only fills the
     * DefaultConstructorMarker slot, which the constructor ignores.
     */
    public static final Companion companion = new Companion(null);
    // Callers name the companion either way.
    public static final Companion Companion = companion;

    /**
     * Two accessor sets cover the same columns: the upper-case ones first, then the *Column ones.
     * Each accessor delegates to a static getter of ClubTable, except getIOS_APP_ID and
     * getPRO_LINK.
     */
    public static final class Companion {
        /**
         * The marker parameter is never read; the only instance shown is built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Delegates to the static getter, so it yields "club", the same name the cleanup classes
         * pass to SQLiteDatabase.delete and insert.
         */
        public final String getTableName() {
            return ClubTable.getTableName();
        }

        // The names ClubMapper uses for the same columns.
        public final String getANDROID_APP_ID() {
            return ClubTable.getAndroidApplicationIdColumn();
        }

        /**
         * Unlike its neighbours, this returns a literal instead of delegating, yet the string
         * equals what ClubTable.getBlankColumn returns. If that column name changes, this literal
         * has to change with it.
         */
        public final String getIOS_APP_ID() {
            return "ios_app_id";
        }

        /**
         * Also a literal, equal to the value of ClubTable.getKeyColumn; it must be kept in step
         * with that getter in the same way.
         */
        public final String getPRO_LINK() {
            return "pro_link";
        }

        public final String getACCENT_COLOR() {
            return ClubTable.getAccentColorColumn();
        }

        public final String getAFFILIATE_SHOP_LINK() {
            return ClubTable.getAffiliateShopLinkColumn();
        }

        public final String getCITY() {
            return ClubTable.getCityColumn();
        }

        public final String getCLUB_INFO_COVER_IMAGE() {
            return ClubTable.getClubInfoCoverImageColumn();
        }

        public final String getCOACH_MEMBERSHIP_MAX_CLIENTS() {
            return ClubTable.getCoachMembershipMaxClientsColumn();
        }

        public final String getCOACH_MEMBERSHIP_TYPE() {
            return ClubTable.getCoachMembershipTypeColumn();
        }

        public final String getCOLOUR() {
            return ClubTable.getColourColumn();
        }

        public final String getCOUNTRY_CODE() {
            return ClubTable.getCountryCodeColumn();
        }

        public final String getCURRENCY_SIGN() {
            return ClubTable.getCurrencySignColumn();
        }

        public final String getDESCRIPTION() {
            return ClubTable.getDescriptionColumn();
        }

        public final String getDOMAIN() {
            return ClubTable.getDomainColumn();
        }

        public final String getEMAIL() {
            return ClubTable.getEmailColumn();
        }

        public final String getFACEBOOK_PAGE() {
            return ClubTable.getFacebookPageColumn();
        }

        public final String getFORMATTED_ADDRESS() {
            return ClubTable.getFormattedAddressColumn();
        }

        public final String getGRADIENT_END() {
            return ClubTable.getGradientEndColumn();
        }

        public final String getGRADIENT_START() {
            return ClubTable.getGradientStartColumn();
        }

        public final String getHOURS() {
            return ClubTable.getHoursColumn();
        }

        public final String getHOURS_NOTES() {
            return ClubTable.getHoursNotesColumn();
        }

        public final String getID() {
            return ClubTable.getIdColumn();
        }

        public final String getINFO_LINK() {
            return ClubTable.getInfoLinkColumn();
        }

        public final String getIS_FREEMIUM_COACHING() {
            return ClubTable.getIsFreemiumCoachingColumn();
        }

        public final String getIS_NONFITNESS() {
            return ClubTable.getIsNonfitnessColumn();
        }

        public final String getLANG() {
            return ClubTable.getLangColumn();
        }

        public final String getLOCATION() {
            return ClubTable.getLocationColumn();
        }

        public final String getLOGO() {
            return ClubTable.getLogoColumn();
        }

        public final String getLOGOBG() {
            return ClubTable.getLogoBgColumn();
        }

        public final String getNAME() {
            return ClubTable.getNameColumn();
        }

        public final String getPHONE() {
            return ClubTable.getPhoneColumn();
        }

        public final String getPORTAL_GROUP_ID() {
            return ClubTable.getPortalGroupIdColumn();
        }

        public final String getPRINT_LOGO() {
            return ClubTable.getPrintLogoColumn();
        }

        public final String getSERVICES() {
            return ClubTable.getServicesColumn();
        }

        public final String getSTREET_NAME() {
            return ClubTable.getStreetNameColumn();
        }

        public final String getSUPERCLUB_ID() {
            return ClubTable.getSuperclubIdColumn();
        }

        public final String getURL_ID() {
            return ClubTable.getUrlIdColumn();
        }

        public final String getWEBSITE() {
            return ClubTable.getWebsiteColumn();
        }

        public final String getZIPCODE() {
            return ClubTable.getZipcodeColumn();
        }

        /**
         * getID and getIdColumn both reach ClubTable.getIdColumn. ClubDeleter and ClubReplacer use
         * this one to match a club row by its id.
         */
        public final String getIdColumn() {
            return ClubTable.getIdColumn();
        }

        /**
         * Reaches the same ios_app_id string as getIOS_APP_ID above, but through the static getter
         * instead of a literal.
         */
        public final String getBlankColumn() {
            return ClubTable.getBlankColumn();
        }

        /**
         * Reaches the same pro_link string as getPRO_LINK above, through the static getter.
         */
        public final String getKeyColumn() {
            return ClubTable.getKeyColumn();
        }

        public final String getUrlIdColumn() {
            return ClubTable.getUrlIdColumn();
        }

        public final String getNameColumn() {
            return ClubTable.getNameColumn();
        }

        public final String getDomainColumn() {
            return ClubTable.getDomainColumn();
        }

        public final String getLogoColumn() {
            return ClubTable.getLogoColumn();
        }

        public final String getPrintLogoColumn() {
            return ClubTable.getPrintLogoColumn();
        }

        public final String getLogoBgColumn() {
            return ClubTable.getLogoBgColumn();
        }

        public final String getColourColumn() {
            return ClubTable.getColourColumn();
        }

        public final String getGradientStartColumn() {
            return ClubTable.getGradientStartColumn();
        }

        public final String getGradientEndColumn() {
            return ClubTable.getGradientEndColumn();
        }

        public final String getAccentColorColumn() {
            return ClubTable.getAccentColorColumn();
        }

        public final String getInfoLinkColumn() {
            return ClubTable.getInfoLinkColumn();
        }

        public final String getDescriptionColumn() {
            return ClubTable.getDescriptionColumn();
        }

        public final String getHoursColumn() {
            return ClubTable.getHoursColumn();
        }

        public final String getHoursNotesColumn() {
            return ClubTable.getHoursNotesColumn();
        }

        public final String getWebsiteColumn() {
            return ClubTable.getWebsiteColumn();
        }

        public final String getEmailColumn() {
            return ClubTable.getEmailColumn();
        }

        public final String getLocationColumn() {
            return ClubTable.getLocationColumn();
        }

        public final String getStreetNameColumn() {
            return ClubTable.getStreetNameColumn();
        }

        public final String getZipcodeColumn() {
            return ClubTable.getZipcodeColumn();
        }

        public final String getFormattedAddressColumn() {
            return ClubTable.getFormattedAddressColumn();
        }

        public final String getCountryCodeColumn() {
            return ClubTable.getCountryCodeColumn();
        }

        public final String getCurrencySignColumn() {
            return ClubTable.getCurrencySignColumn();
        }

        public final String getPhoneColumn() {
            return ClubTable.getPhoneColumn();
        }

        /**
         * mapimg has no upper-case twin among the accessors above, so in the companion this is the
         * only name for that column.
         */
        public final String getMapImgColumn() {
            return ClubTable.getMapImgColumn();
        }

        public final String getClubInfoCoverImageColumn() {
            return ClubTable.getClubInfoCoverImageColumn();
        }

        public final String getCityColumn() {
            return ClubTable.getCityColumn();
        }

        public final String getLangColumn() {
            return ClubTable.getLangColumn();
        }

        /**
         * The upper-case getANDROID_APP_ID resolves to this same getter; the column itself is
         * named android_application_id.
         */
        public final String getAndroidApplicationIdColumn() {
            return ClubTable.getAndroidApplicationIdColumn();
        }

        public final String getFacebookPageColumn() {
            return ClubTable.getFacebookPageColumn();
        }

        public final String getPortalGroupIdColumn() {
            return ClubTable.getPortalGroupIdColumn();
        }

        public final String getServicesColumn() {
            return ClubTable.getServicesColumn();
        }

        public final String getSuperclubIdColumn() {
            return ClubTable.getSuperclubIdColumn();
        }

        public final String getAffiliateShopLinkColumn() {
            return ClubTable.getAffiliateShopLinkColumn();
        }

        public final String getIsNonfitnessColumn() {
            return ClubTable.getIsNonfitnessColumn();
        }

        public final String getIsFreemiumCoachingColumn() {
            return ClubTable.getIsFreemiumCoachingColumn();
        }

        public final String getCoachMembershipTypeColumn() {
            return ClubTable.getCoachMembershipTypeColumn();
        }

        public final String getCoachMembershipMaxClientsColumn() {
            return ClubTable.getCoachMembershipMaxClientsColumn();
        }
    }

    /**
     * Builds the full current schema in one pass. A fresh table therefore already holds every
     * column that the upgrade branches add to older tables: is_nonfitness, is_freemium_coaching,
     * currency_sign and the two coach_membership columns.
     */
    @Override
    public void create(SQLiteDatabase database) {
        // A null database throws here, because Intrinsics.checkNotNullParameter throws on a null
        // value. No builder is created in that case.
        if (database == null) {
            Intrinsics.checkNotNullParameter(null, "");
            throw null;
        }
        // This literal table name must stay equal to getTableName, which upgrade, ClubClearer,
        // ClubDeleter and ClubReplacer use to find the same table.
        SqlUtils.TableBuilder builder = SqlUtils.createTable(database, "club");
        builder.withId();
        SqlUtils.ColumnType firstColumnType = SqlUtils.ColumnType.INTEGER;
        SqlUtils.ColumnConstraint[] firstColumnConstraints = {SqlUtils.ColumnConstraint.NOTNULL};
        // The NOT NULL array is stored in builder.constraints under the key "id", the same string
        // then passed to addTypedColumn. Both literals must match each other and getIdColumn.
        builder.constraints.put("id", firstColumnConstraints);
        builder.addTypedColumn("id", firstColumnType);
        // indexed() comes right after id is added and before url_id, and it is the only such call
        // in this build. When adding columns, keep them out of that gap so the call's position
        // next to id stays the same.
        builder.indexed();
        builder.addTypedColumn("url_id", SqlUtils.ColumnType.TEXT);
        SqlUtils.ColumnType nameType = SqlUtils.ColumnType.TEXT;
        SqlUtils.ColumnConstraint[] nameConstraints = {SqlUtils.ColumnConstraint.NOTNULL};
        // name and domain are the only columns besides id that get a constraint entry, and both
        // are registered the same way as id. Every other column is added without one.
        builder.constraints.put("name", nameConstraints);
        builder.addTypedColumn("name", nameType);
        builder.addTypedColumn("description", SqlUtils.ColumnType.TEXT);
        SqlUtils.ColumnType domainType = SqlUtils.ColumnType.TEXT;
        SqlUtils.ColumnConstraint[] domainConstraints = {SqlUtils.ColumnConstraint.NOTNULL};
        builder.constraints.put("domain", domainConstraints);
        builder.addTypedColumn("domain", domainType);
        builder.addTypedColumn("logo", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("print_logo", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("logobg", SqlUtils.ColumnType.TEXT);
        // The colour, gradient_start, gradient_end and accent_color columns are INTEGER, while the
        // logo and link columns around them are TEXT.
        builder.addTypedColumn("colour", SqlUtils.ColumnType.INTEGER);
        builder.addTypedColumn("gradient_start", SqlUtils.ColumnType.INTEGER);
        builder.addTypedColumn("gradient_end", SqlUtils.ColumnType.INTEGER);
        builder.addTypedColumn("accent_color", SqlUtils.ColumnType.INTEGER);
        // classes_link has no getter in this class, so code outside create cannot name it through
        // ClubTable.
        builder.addTypedColumn("classes_link", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("info_link", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("facebook_page", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("pro_link", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("hours", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("hours_notes", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("website", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("email", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("location", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("street_name", SqlUtils.ColumnType.TEXT);
        // street_nr likewise has no getter here, unlike street_name just above it.
        builder.addTypedColumn("street_nr", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("zipcode", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("formatted_address", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("country_code", SqlUtils.ColumnType.TEXT);
        // The version 7 upgrade also adds currency_sign as TEXT. A type change here needs the same
        // change in that alter table statement, or fresh and upgraded tables will differ.
        builder.addTypedColumn("currency_sign", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("phone", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("mapimg", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("club_info_cover_image", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("city", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("lang", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("android_application_id", SqlUtils.ColumnType.TEXT);
        // ios_app_id and pro_link are the columns returned by getBlankColumn and getKeyColumn.
        builder.addTypedColumn("ios_app_id", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("portal_group_id", SqlUtils.ColumnType.INTEGER);
        builder.addTypedColumn("services", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("superclub_id", SqlUtils.ColumnType.INTEGER);
        builder.addTypedColumn("affiliate_shop_link", SqlUtils.ColumnType.TEXT);
        // The version 4, 6 and 9 upgrades add these last four columns as INTEGER, INTEGER, TEXT
        // and INTEGER. The types here must stay the same as in those statements.
        builder.addTypedColumn("is_nonfitness", SqlUtils.ColumnType.INTEGER);
        builder.addTypedColumn("is_freemium_coaching", SqlUtils.ColumnType.INTEGER);
        builder.addTypedColumn("coach_membership_type", SqlUtils.ColumnType.TEXT);
        builder.addTypedColumn("coach_membership_max_clients", SqlUtils.ColumnType.INTEGER);
        builder.build();
    }

    /**
     * Acts on exactly one version number per call. Versions 1, 4, 6, 7 and 9 each have a branch,
     * and any other value, such as 2, 3, 5 or 8, does nothing. The branches do not fall through,
     * so going from version 3 to 9 runs the alter statements for 4, 6, 7 and 9 only if each of
     * those numbers is passed in its own call.
     */
    @Override
    public void upgrade(SQLiteDatabase database, int version) {
        // Same null guard as create: a null database throws before any version is checked. This
        // holds even for version 1, whose branch never uses the database.
        if (database == null) {
            Intrinsics.checkNotNullParameter(null, "");
            throw null;
        } else if (version == 1) {
            ClubManager.invalidate(SyncType.CLUB);
        } else if (version == 4) {
            // The statement is built from the getters, so with the current names it reads "alter
            // table club add column is_nonfitness INTEGER". Versions 4 and 6 only change the
            // schema, while versions 1, 7 and 9 also call ClubManager.invalidate.
            SqlUtils.tryExec(database, CommonUtils.concat("alter table ", getTableName(), " add column ", getIsNonfitnessColumn(), " INTEGER"));
        } else if (version == 6) {
            SqlUtils.tryExec(database, CommonUtils.concat("alter table ", getTableName(), " add column ", getIsFreemiumCoachingColumn(), " INTEGER"));
        } else if (version == 7) {
            // Gives "alter table club add column currency_sign TEXT"; the column is added before
            // ClubManager.invalidate is called.
            SqlUtils.tryExec(database, CommonUtils.concat("alter table ", getTableName(), " add column ", getCurrencySignColumn(), " TEXT"));
            ClubManager.invalidate(SyncType.CLUB);
        } else if (version == 9) {
            // Version 9 adds two columns in two separate statements, because SQLite's alter table
            // adds one column per statement. The second statement is built with a StringBuilder,
            // but it has the same shape: "alter table club add column coach_membership_max_clients
            // INTEGER". Both columns exist before invalidate runs.
            SqlUtils.tryExec(database, CommonUtils.concat("alter table ", getTableName(), " add column ", getCoachMembershipTypeColumn(), " TEXT"));
            StringBuilder sb = new StringBuilder();
            sb.append("alter table ");
            sb.append(getTableName());
            sb.append(" add column ");
            sb.append(getCoachMembershipMaxClientsColumn());
            sb.append(" INTEGER");
            SqlUtils.tryExec(database, sb.toString());
            ClubManager.invalidate(SyncType.CLUB);
        }
    }

    /**
     * Each static getter returns a fixed literal. The Companion accessors (apart from
     * getIOS_APP_ID and getPRO_LINK), upgrade's statements and the cleanup classes all read names
     * through these getters. Only create repeats the literals.
     */
    public static final String getTableName() {
        return "club";
    }

    public static final String getIdColumn() {
        return "id";
    }

    /**
     * The value is the ios_app_id column added in create, so this getter and
     * Companion.getIOS_APP_ID address the same column.
     */
    public static final String getBlankColumn() {
        return "ios_app_id";
    }

    /**
     * The value is the pro_link column added in create, the same string that Companion.getPRO_LINK
     * returns.
     */
    public static final String getKeyColumn() {
        return "pro_link";
    }

    public static final String getUrlIdColumn() {
        return "url_id";
    }

    public static final String getNameColumn() {
        return "name";
    }

    public static final String getDomainColumn() {
        return "domain";
    }

    public static final String getLogoColumn() {
        return "logo";
    }

    public static final String getPrintLogoColumn() {
        return "print_logo";
    }

    public static final String getLogoBgColumn() {
        return "logobg";
    }

    public static final String getColourColumn() {
        return "colour";
    }

    public static final String getGradientStartColumn() {
        return "gradient_start";
    }

    public static final String getGradientEndColumn() {
        return "gradient_end";
    }

    public static final String getAccentColorColumn() {
        return "accent_color";
    }

    public static final String getInfoLinkColumn() {
        return "info_link";
    }

    public static final String getDescriptionColumn() {
        return "description";
    }

    public static final String getHoursColumn() {
        return "hours";
    }

    public static final String getHoursNotesColumn() {
        return "hours_notes";
    }

    public static final String getWebsiteColumn() {
        return "website";
    }

    public static final String getEmailColumn() {
        return "email";
    }

    public static final String getLocationColumn() {
        return "location";
    }

    public static final String getStreetNameColumn() {
        return "street_name";
    }

    public static final String getZipcodeColumn() {
        return "zipcode";
    }

    public static final String getFormattedAddressColumn() {
        return "formatted_address";
    }

    public static final String getCountryCodeColumn() {
        return "country_code";
    }

    /**
     * A currency_sign column exists only in tables built by create or passed through the version 7
     * upgrade branch. On an older table that skipped that branch, a query naming it finds no such
     * column.
     */
    public static final String getCurrencySignColumn() {
        return "currency_sign";
    }

    public static final String getPhoneColumn() {
        return "phone";
    }

    public static final String getMapImgColumn() {
        return "mapimg";
    }

    public static final String getClubInfoCoverImageColumn() {
        return "club_info_cover_image";
    }

    public static final String getCityColumn() {
        return "city";
    }

    public static final String getLangColumn() {
        return "lang";
    }

    public static final String getAndroidApplicationIdColumn() {
        return "android_application_id";
    }

    public static final String getFacebookPageColumn() {
        return "facebook_page";
    }

    public static final String getPortalGroupIdColumn() {
        return "portal_group_id";
    }

    public static final String getServicesColumn() {
        return "services";
    }

    public static final String getSuperclubIdColumn() {
        return "superclub_id";
    }

    public static final String getAffiliateShopLinkColumn() {
        return "affiliate_shop_link";
    }

    /**
     * is_nonfitness, is_freemium_coaching and the two coach_membership columns are named once here
     * and reused by upgrade. Renaming one here changes its upgrade statement as well, but not
     * create's literal.
     */
    public static final String getIsNonfitnessColumn() {
        return "is_nonfitness";
    }

    public static final String getIsFreemiumCoachingColumn() {
        return "is_freemium_coaching";
    }

    public static final String getCoachMembershipTypeColumn() {
        return "coach_membership_type";
    }

    /**
     * Example: getCOACH_MEMBERSHIP_MAX_CLIENTS, Companion.getCoachMembershipMaxClientsColumn and
     * this getter all yield coach_membership_max_clients.
     */
    public static final String getCoachMembershipMaxClientsColumn() {
        return "coach_membership_max_clients";
    }
}
