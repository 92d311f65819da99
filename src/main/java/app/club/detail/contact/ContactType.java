/*
 * Lists the contact channels a club entry can offer, each paired with the string resource id of
 * its display name.
 */
package app.club.detail.contact;

import velrato.android.virtuagym.pro.ryu.R;

public enum ContactType {
    CALL(R.string.call),
    EMAIL(R.string.email_capitalized),
    WEBSITE(R.string.website),
    FACEBOOK(R.string.facebook);

    public final int nameResId;

    public final int getNameResId() {
        return nameResId;
    }

    private ContactType(int nameResId) {
        this.nameResId = nameResId;
    }
}
