package app.fitness.clubbanner.data;

/** A home screen tile read from the club's navigation items. */
public class NavigationItem extends CustomHomeScreenItemsDependencies {
    public NavigationItem(String title, String imageUrl, String backgroundColor, String link, String authenticationMethod,
                          boolean textShadowEnabled, TextAlignment textAlignment, int drawableRes) {
        super(title, imageUrl, backgroundColor, link, authenticationMethod, textShadowEnabled, textAlignment, drawableRes);
    }

    /** The club's horizontal text alignment setting ("left", "center", "right"). */
    public enum TextAlignment {
        LEFT("left"), CENTER("center"), RIGHT("right");

        public static final Lookup Companion = new Lookup();
        public final String value;

        TextAlignment(String value) {
            this.value = value;
        }

        public static final class Lookup {
            /** An unknown or missing value centres the text. */
            public TextAlignment fromValue(String value) {
                for (TextAlignment alignment : values()) {
                    if (alignment.value.equalsIgnoreCase(value)) {
                        return alignment;
                    }
                }
                return CENTER;
            }
        }
    }
}
