package app.fitness.clubbanner.data;

import app.adapter.ListItem;

/**
 * One tile of the club's custom home screen grid: its title, picture (or a bundled drawable),
 * background colour and the link a tap opens.
 */
public class ClubBannerItem implements ListItem {
    public final String title;
    public final String imageUrl;
    public final String backgroundColor;
    public final String link;
    public final String authenticationMethod;
    public final boolean textShadowEnabled;
    public final NavigationItem.TextAlignment textAlignment;
    public final int drawableRes;
    /** Set by the home screen for a tile outside the first column of its row. */
    public boolean indented;

    public ClubBannerItem(String title, String imageUrl, String backgroundColor, String link, String authenticationMethod,
                          boolean textShadowEnabled, NavigationItem.TextAlignment textAlignment, int drawableRes) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.backgroundColor = backgroundColor;
        this.link = link;
        this.authenticationMethod = authenticationMethod;
        this.textShadowEnabled = textShadowEnabled;
        this.textAlignment = textAlignment;
        this.drawableRes = drawableRes;
    }

    @Override
    public long getItemId() {
        return 0;
    }

    @Override
    public int getViewType() {
        return Integer.MAX_VALUE - 1;
    }
}
