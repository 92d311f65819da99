package app.fitness.clubbanner.data;

import app.core.BaseApplication;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

/** A home screen tile as the item factory and the home screen builder take it. */
public class CustomHomeScreenItemsDependencies extends ClubBannerItem {
    public CustomHomeScreenItemsDependencies(String title, String imageUrl, String backgroundColor, String link, String authenticationMethod,
                                             boolean textShadowEnabled, NavigationItem.TextAlignment textAlignment, int drawableRes) {
        super(title, imageUrl, backgroundColor, link, authenticationMethod, textShadowEnabled, textAlignment, drawableRes);
    }

    /**
     * Bit i of mask set means parameter i was left out: no picture, colour or authentication
     * method, text shadow on, centred text (the defaults the tile mapper uses), no drawable.
     */
    public CustomHomeScreenItemsDependencies(String title, String imageUrl, String backgroundColor, String link, String authenticationMethod,
                                             boolean textShadowEnabled, NavigationItem.TextAlignment textAlignment, int drawableRes, int mask) {
        this(title,
                (mask & 2) != 0 ? null : imageUrl,
                (mask & 4) != 0 ? null : backgroundColor,
                link,
                (mask & 16) != 0 ? null : authenticationMethod,
                (mask & 32) != 0 || textShadowEnabled,
                (mask & 64) != 0 ? NavigationItem.TextAlignment.CENTER : textAlignment,
                (mask & 128) != 0 ? 0 : drawableRes);
    }

    /** The tile's text, under the name the tile adapter reads. */
    public String getLabel() {
        return title;
    }

    public NavigationItem.TextAlignment getAlignment() {
        return textAlignment;
    }

    /** The club's text shadow setting puts the label on a dark band. */
    public boolean getHasLabelBackground() {
        return textShadowEnabled;
    }

    /** The bundled icon; 0 when the tile shows a picture. */
    public int iconResource() {
        return drawableRes;
    }

    /** Tiles are parted by lines in the club's tile border colour. */
    public boolean getShowBottomBorder() {
        return true;
    }

    public boolean showRightBorder() {
        return true;
    }

    public int getBorderColor() {
        return ViewUtils.parseColor("#" + BaseApplication.preferences.getString("primary_club.welteren_tile_border_color", ""), 0);
    }
}
