/*
 * Data holder for one row of the group search list, which the presenter builds from a group
 * record; id, name and image URL are final, while the privacy flag and icon stay mutable.
 */
package app.social.search.group.model;

public class SearchGroupsItem {
    public final int id;
    public final String imageUrl;
    public final String name;
    public boolean privateGroup;
    public int iconRes;

    public SearchGroupsItem(int id, String name, String imageUrl, int iconRes, boolean privateGroup) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.iconRes = iconRes;
        this.privateGroup = privateGroup;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }
}
