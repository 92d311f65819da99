/*
 * Holds the view type key that CommunityGroupsAdapter uses for group cards.
 */
package app.home.community.groups;

public final class GroupsViewTypes {
    public static final int GROUP_CARD_VIEW_TYPE;
    public static final GroupsViewTypes INSTANCE;

    static {
        GROUP_CARD_VIEW_TYPE = 0;
        INSTANCE = new GroupsViewTypes();
    }
}
