/*
 * Holds one club contact entry and, when built, derives from its phone, email, website and
 * Facebook values the list of contact channels it offers. All fields are final, so the types list
 * reflects the values given at construction and is never rebuilt.
 */
package app.club.detail.contact;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ClubContactItem implements Serializable {
    public final String title;
    public final String subtitle;
    public final Integer sortOrder;
    public final String email;
    public final String website;
    public final String phone;
    public final String facebookUrl;
    public final boolean isPublic;
    public final List<ContactType> types;

    public final boolean hasEmail() {
        return !TextUtils.isEmpty(email);
    }

    public final boolean hasFacebook() {
        return !TextUtils.isEmpty(facebookUrl);
    }

    public final boolean hasPhone() {
        return !TextUtils.isEmpty(phone);
    }

    public final boolean hasWebsite() {
        return !TextUtils.isEmpty(website);
    }

    public ClubContactItem(String title, String subtitle, Integer sortOrder, String email, String website, String phone, String facebookUrl, boolean isPublic) {
        this.sortOrder = sortOrder;
        this.email = email;
        this.website = website;
        this.phone = phone;
        this.facebookUrl = facebookUrl;
        this.isPublic = isPublic;

        // A null title or subtitle becomes an empty string, so readers need no null check; the
        // other strings stay nullable.
        this.title = title == null ? "" : title;
        this.subtitle = subtitle == null ? "" : subtitle;

        // This must run after the string fields are set, because the has checks read them. Order
        // is call, email, website, Facebook; for example, only email and Facebook set gives
        // [EMAIL, FACEBOOK].
        List<ContactType> contactTypes = new ArrayList<>();
        if (hasPhone()) {
            contactTypes.add(ContactType.CALL);
        }
        if (hasEmail()) {
            contactTypes.add(ContactType.EMAIL);
        }
        if (hasWebsite()) {
            contactTypes.add(ContactType.WEBSITE);
        }
        if (hasFacebook()) {
            contactTypes.add(ContactType.FACEBOOK);
        }
        types = contactTypes;
    }
}
