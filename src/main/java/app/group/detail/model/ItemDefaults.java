package app.group.detail.model;

/**
 * Holds the default list view type, 0, that group member items report.
 */
public final class ItemDefaults {
    public static final ItemDefaults INSTANCE = new ItemDefaults();
    public static final int defaultType = 0;
}
