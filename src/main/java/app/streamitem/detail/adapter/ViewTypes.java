/*
 * Holds the key used for comment rows in the detail adapter's delegate table.
 */
package app.streamitem.detail.adapter;

public final class ViewTypes {

    public static final ViewTypes SwitchFocus = new ViewTypes();

    public static final int COMMENT_VIEW_TYPE = 0;
}
