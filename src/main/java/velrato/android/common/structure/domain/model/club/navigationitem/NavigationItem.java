/*
 * Carries one club navigation entry: ids, display texts, icon, link targets, flags and a
 * Visibility that says which members see it. Every field is public and mutable, and the
 * constructor assigns all sixteen of them from its arguments. Visibility converts a stored int
 * back to a constant.
 */
package velrato.android.common.structure.domain.model.club.navigationitem;

public class NavigationItem {
    public long id;
    public long clubId;
    public boolean isEnabled;
    public String title;
    public int iconResId;
    public String url;
    public boolean isPro;
    public boolean hidden;

    /**
     * Also assigns the fields declared below isHidden; where a field is declared in the class does
     * not matter for this.
     */
    public NavigationItem(long id, long clubId, boolean isEnabled, String title, int iconResId, String url, boolean isPro, boolean hidden, String subtitle, int sortOrder, String link, String icon, Visibility visibility, String summary, String target, boolean isNew) {
        this.id = id;
        this.clubId = clubId;
        this.isEnabled = isEnabled;
        this.title = title;
        this.iconResId = iconResId;
        this.url = url;
        this.isPro = isPro;
        this.hidden = hidden;
        this.subtitle = subtitle;
        this.sortOrder = sortOrder;
        this.link = link;
        this.icon = icon;
        this.visibility = visibility;
        this.summary = summary;
        this.target = target;
        this.isNew = isNew;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String subtitle;
    public int sortOrder;
    public String link;
    public String icon;
    public Visibility visibility;
    public String summary;
    public String target;
    public boolean isNew;

    public enum Visibility {
        EVERYONE(0),
        PRO_MEMBERS(1),
        NON_PRO_MEMBERS(2);

        public int mId;

        Visibility(int id) {
            mId = id;
        }

        public int getId() {
            return mId;
        }

        /**
         * Compares against each constant's id explicitly, so 0, 1 and 2 map to EVERYONE,
         * PRO_MEMBERS and NON_PRO_MEMBERS. Any other value, for example 3, throws the checked
         * UnknownNavigationItemVisibility.
         */
        public static Visibility fromInt(int id) throws UnknownNavigationItemVisibility {
            if (id == EVERYONE.getId()) {
                return EVERYONE;
            }
            if (id == PRO_MEMBERS.getId()) {
                return PRO_MEMBERS;
            }
            if (id == NON_PRO_MEMBERS.getId()) {
                return NON_PRO_MEMBERS;
            }
            throw new UnknownNavigationItemVisibility(id);
        }

        public static class UnknownNavigationItemVisibility extends Exception {
            public UnknownNavigationItemVisibility(int unknownId) {
                super("Navigation item unknown visibility : " + unknownId);
            }
        }
    }
}
