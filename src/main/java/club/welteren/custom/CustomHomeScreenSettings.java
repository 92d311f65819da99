/*
 * Holds one club's home screen appearance settings as a fixed set of values.
 */
package club.welteren.custom;

public final class CustomHomeScreenSettings {
    public final long clubId;
    public final String backgroundColor;
    public final int itemsPerRow;
    public final String horizontalTextAlignment;
    public final boolean textShadowEnabled;
    /**
     * Persisted in the column named shape and read from the JSON field homescreenItemsShape.
     */
    public final String homeScreenItemsShape;
    public final String headerBackgroundType;
    /**
     * Boxed, unlike textShadowEnabled, so it can be null.
     * CustomHomeScreenSettingsMapper.toContentValues unboxes it and so needs it non-null.
     */
    public final Boolean useBackgroundImage;
    public final String backgroundImage;
    public final String backgroundOverlayColor;
    /**
     * Boxed so it may be null; it is written to the database as is.
     */
    public final Float backgroundOverlayOpacity;
    public final String tileBorderColor;

    public CustomHomeScreenSettings(long clubId, String backgroundColor, int itemsPerRow, String horizontalTextAlignment, boolean textShadowEnabled, String homeScreenItemsShape, String headerBackgroundType, Boolean useBackgroundImage, String backgroundImage, String backgroundOverlayColor, Float backgroundOverlayOpacity, String tileBorderColor) {
        this.clubId = clubId;
        this.backgroundColor = backgroundColor;
        this.itemsPerRow = itemsPerRow;
        this.horizontalTextAlignment = horizontalTextAlignment;
        this.textShadowEnabled = textShadowEnabled;
        this.homeScreenItemsShape = homeScreenItemsShape;
        this.headerBackgroundType = headerBackgroundType;
        this.useBackgroundImage = useBackgroundImage;
        this.backgroundImage = backgroundImage;
        this.backgroundOverlayColor = backgroundOverlayColor;
        this.backgroundOverlayOpacity = backgroundOverlayOpacity;
        this.tileBorderColor = tileBorderColor;
    }

    /**
     * Returns the same value as the public clubId field.
     */
    public final long getClubId() {
        return this.clubId;
    }
}
