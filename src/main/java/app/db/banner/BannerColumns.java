/*
 * Exposes the banner table's column names as instance getters on one shared object, so mapper code
 * calls them through INSTANCE. Each getter forwards to the matching static getter of BannerTable,
 * so the strings are defined in one place only.
 */
package app.db.banner;

/**
 * The banner table's column names as the Java mappers read them (through INSTANCE); the names
 * come from BannerTable.
 */
public final class BannerColumns {

    /**
     * The only instance; the private constructor keeps any other from being made.
     */
    public static final BannerColumns INSTANCE = new BannerColumns();

    private BannerColumns() {
    }

    /**
     * Each getter returns exactly what its BannerTable counterpart returns, with nothing cached
     * here.
     */
    public String getEmptyColumnAlt() {
        return BannerTable.getEmptyColumnAlt();
    }

    public String getTitleColumn() {
        return BannerTable.getTitleColumn();
    }

    public String getImageColumn() {
        return BannerTable.getImageColumn();
    }

    public String getLinkColumn() {
        return BannerTable.getLinkColumn();
    }

    public String getAppLinkColumn() {
        return BannerTable.getAppLinkColumn();
    }

    public String getAppLinkDataColumn() {
        return BannerTable.getAppLinkDataColumn();
    }

    public String getValidFromColumn() {
        return BannerTable.getValidFromColumn();
    }

    public String getValidTillColumn() {
        return BannerTable.getValidTillColumn();
    }

    public String getClubIdColumn() {
        return BannerTable.getClubIdColumn();
    }

    public String getTargetColumn() {
        return BannerTable.getTargetColumn();
    }

    public String getCreatedColumn() {
        return BannerTable.getCreatedColumn();
    }

    public String getModifiedColumn() {
        return BannerTable.getModifiedColumn();
    }

    public String getDeletedColumn() {
        return BannerTable.getDeletedColumn();
    }
}
