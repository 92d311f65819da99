/*
 * Holds the contentResolver that ContactDetailsOnSubscribe queries through, plus three helpers it
 * combines: a contact_id WHERE fragment, a cursor string read that never returns null, and a
 * debug-only cursor dump to Crashlytics. ContactDetails is the serializable value those queries
 * fill, with field-by-field equals, hashCode and toString.
 */
package app.contact;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.provider.ContactsContract;

import com.crashlytics.android.Crashlytics;

import java.io.Serializable;
import java.util.Date;

import app.android.common.AppConfig;
import kotlin.jvm.internal.Intrinsics;

public final class ContactRetriever {

    public Context context;

    /**
     * May be null; ContactDetailsOnSubscribe checks it before each query and skips that query when
     * it is.
     */
    public ContentResolver contentResolver;

    public static final class ContactDetails implements Serializable {
        public String id;
        public String firstName;
        public String lastName;
        public String email;
        public String phoneMobile;
        public Date birthday;
        public String streetName;
        public String zipCode;
        public String city;

        public ContactDetails(String id, String firstName, String lastName, String email, String phoneMobile,
                              Date birthday, String streetName, String zipCode, String city) {
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
            this.phoneMobile = phoneMobile;
            this.birthday = birthday;
            this.streetName = streetName;
            this.zipCode = zipCode;
            this.city = city;
        }

        /**
         * Leaves id and the contact fields null but both names "", matching the object
         * ContactDetailsOnSubscribe starts from.
         */
        public ContactDetails() {
            this(null, "", "", null, null, null, null, null, null);
        }

        public final void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ContactDetails) {
                    ContactDetails other = (ContactDetails) o;
                    // Intrinsics.areEqual compares null-safely, so two null fields count as equal;
                    // all nine fields must match for true, and birthday is compared through
                    // Date.equals.
                    if (Intrinsics.areEqual((Object) id, (Object) other.id) && Intrinsics.areEqual((Object) firstName, (Object) other.firstName)
                            && Intrinsics.areEqual((Object) lastName, (Object) other.lastName) && Intrinsics.areEqual((Object) email, (Object) other.email)
                            && Intrinsics.areEqual((Object) phoneMobile, (Object) other.phoneMobile) && Intrinsics.areEqual(birthday, other.birthday)
                            && Intrinsics.areEqual((Object) streetName, (Object) other.streetName)
                            && Intrinsics.areEqual((Object) zipCode, (Object) other.zipCode) && Intrinsics.areEqual((Object) city, (Object) other.city)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier hash over the same nine fields, with null counting as 0. With only
            // zipCode "a" set the result is 97 * 31 = 3007; with only city "a" set it is 97, since
            // the last field is added without a multiply.
            int result = (id != null ? id.hashCode() : 0) * 31;
            result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
            result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
            result = (result + (email != null ? email.hashCode() : 0)) * 31;
            result = (result + (phoneMobile != null ? phoneMobile.hashCode() : 0)) * 31;
            result = (result + (birthday != null ? birthday.hashCode() : 0)) * 31;
            result = (result + (streetName != null ? streetName.hashCode() : 0)) * 31;
            result = (result + (zipCode != null ? zipCode.hashCode() : 0)) * 31;
            return result + (city != null ? city.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ContactDetails(id=" + id + ", firstName=" + firstName + ", lastName=" + lastName
                    + ", email=" + email + ", phoneMobile=" + phoneMobile + ", birthday=" + birthday
                    + ", streetName=" + streetName + ", zipCode=" + zipCode + ", city=" + city + ")";
        }
    }

    public final String getWhereContactId(String contactId) {
        // The id is concatenated unquoted, so "42" gives "contact_id = 42";
        // ContactDetailsOnSubscribe passes the _ID read from the contact's own row.
        return ContactsContract.Data.CONTACT_ID + " = " + contactId;
    }

    public final String getString(Cursor cursor, String columnName) {
        // Turns a SQL NULL into "", so a field filled through this method is never null. A null
        // field in ContactDetails therefore means the value was never read.
        String value = cursor.getString(cursor.getColumnIndex(columnName));
        return value == null ? "" : value;
    }

    // Dumps the cursor content to the crash log when the debug flag is set
    public final void logCursor(String tag, Cursor cursor) {
        // The dump restores the cursor's position, so callers can log before calling moveToFirst
        // or moveToNext.
        if (AppConfig.isDebug) {
            Crashlytics.log(tag + " : " + DatabaseUtils.dumpCursorToString(cursor));
        }
    }
}
