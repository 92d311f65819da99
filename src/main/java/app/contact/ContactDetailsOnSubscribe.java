/*
 * Builds one ContactRetriever.ContactDetails for a contact Uri when subscribed. A first query on
 * the Uri yields the contact id and display name. Only if an id was found do five more
 * ContentResolver queries fill name, phone, email, postal address and birthday from the contacts
 * provider. Each query keeps at most one row's values, closes its cursor, and is skipped when the
 * retriever's contentResolver is null. The ContactRetriever supplies the WHERE fragment, null-safe
 * column reads and debug cursor dumps, and the finished object is logged in debug builds and
 * handed to the subscriber through onSuccess.
 */
package app.contact;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.crashlytics.android.Crashlytics;

import app.android.common.AppConfig;
import app.workout.model.DataUtils;

import h2.Single;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;

import rx.SingleSubscriber;

/**
 * Only stores the retriever and Uri given at construction; the queries run inside call, so they
 * run again each time call is invoked.
 */
public final class ContactDetailsOnSubscribe<T> implements Single.OnSubscribe<ContactRetriever.ContactDetails> {

    public final ContactRetriever retriever;
    public final Uri uri;

    public ContactDetailsOnSubscribe(ContactRetriever retriever, Uri uri) {
        this.retriever = retriever;
        this.uri = uri;
    }

    @Override
    public void call(SingleSubscriber<? super ContactRetriever.ContactDetails> subscriber) {
        // Starts from the same defaults as the no-argument ContactDetails constructor: id and the
        // other fields null, first and last name empty; this object is emitted as is when the
        // first lookup finds nothing.
        ContactRetriever.ContactDetails contactDetails = new ContactRetriever.ContactDetails(null, "", "", null, null, null, null, null, null);
        ContactRetriever contactRetriever = retriever;
        Uri contactUri = uri;

        ContentResolver contentResolver = contactRetriever.contentResolver;
        if (contentResolver != null) {
            // A null projection returns every column of the row the Uri points at; only _ID and
            // DISPLAY_NAME are read from it.
            Cursor contactCursor = contentResolver.query(contactUri, null, null, null, null);
            // A null cursor raises a NullPointerException here, so the code below treats the
            // cursor as non-null.
            if (contactCursor == null) {
                Intrinsics.throwNpe();
            }

            if (contactCursor.moveToFirst()) {
                // DISPLAY_NAME seeds firstName, so the contact keeps a name when no
                // structured-name row matches further down.
                contactDetails.id = contactRetriever.getString(contactCursor, ContactsContract.Contacts._ID);
                contactDetails.setFirstName(contactRetriever.getString(contactCursor, ContactsContract.Contacts.DISPLAY_NAME));
            }
            contactCursor.close();
        }

        // id stays null only when the resolver is null or the Uri query has no row, because
        // getString turns a null _ID into "" rather than null; in that case every detail query is
        // skipped.
        String contactId = contactDetails.id;
        if (contactId != null) {
            contactRetriever = retriever;

            // Get name
            contentResolver = contactRetriever.contentResolver;
            if (contentResolver != null) {
                String[] projection = new String[]{ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME};
                // Restricts Data rows to this contact's structured-name rows, with the mimetype
                // bound through selectionArgs, that carry a given or a family name.
                String selection = contactRetriever.getWhereContactId(contactId) + ' ' +
                        " AND mimetype = ?" +
                        " AND (" +
                        " " + ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME + " IS NOT NULL" +
                        " OR " +
                        " " + ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME + " IS NOT NULL )";
                String[] selectionArgs = new String[]{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE};

                Cursor contactCursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null);
                if (contactCursor == null) {
                    Intrinsics.throwNpe();
                }

                contactRetriever.logCursor("Name", contactCursor);

                if (contactCursor.moveToFirst()) {
                    // The given name replaces the display name even when the row only has a family
                    // name, in which case firstName becomes "".
                    contactDetails.setFirstName(contactRetriever.getString(contactCursor, ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
                    String string = contactRetriever.getString(contactCursor, ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);
                    contactDetails.lastName = string;
                }
                contactCursor.close();
            }

            // Get phone
            contactRetriever = retriever;

            // Every section reassigns contactRetriever and rereads its contentResolver, so a null
            // resolver skips only the section it is found in.
            contentResolver = contactRetriever.contentResolver;
            if (contentResolver != null) {
                String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE};
                // The sort order puts mobile numbers first, then main numbers
                String selection = contactRetriever.getWhereContactId(contactId) + ' ' +
                        "AND data1 IS NOT NULL " +
                        "AND (" +
                        ContactsContract.CommonDataKinds.Phone.TYPE + " = " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE + " " +
                        "OR " + ContactsContract.CommonDataKinds.Phone.TYPE + " = " + ContactsContract.CommonDataKinds.Phone.TYPE_MAIN + " " +
                        "OR " + ContactsContract.CommonDataKinds.Phone.TYPE + " = " + ContactsContract.CommonDataKinds.Phone.TYPE_HOME + " )";
                String[] selectionArgs = null;
                // Mobile ranks 1 and main ranks 2; home, the only other type the selection lets
                // through, ranks 3. The trailing TYPE ASC breaks ties, and only the first row's
                // number is kept.
                String sortOrder = "CASE " + ContactsContract.CommonDataKinds.Phone.TYPE +
                        "  WHEN " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE + " THEN 1 " +
                        "WHEN " + ContactsContract.CommonDataKinds.Phone.TYPE_MAIN + " THEN 2 " +
                        "ELSE 3 END, " +
                        ContactsContract.CommonDataKinds.Phone.TYPE + " ASC";

                Cursor contactCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, selection, selectionArgs, sortOrder);
                if (contactCursor == null) {
                    Intrinsics.throwNpe();
                }

                contactRetriever.logCursor("Phone", contactCursor);
                if (contactCursor.moveToFirst()) {
                    contactDetails.phoneMobile = contactRetriever.getString(contactCursor, ContactsContract.CommonDataKinds.Phone.NUMBER);
                }
                contactCursor.close();
            }

            // Get email
            contactRetriever = retriever;

            contentResolver = contactRetriever.contentResolver;
            if (contentResolver != null) {
                String[] projection = new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.TYPE};
                // Any email type with an address qualifies; the ascending TYPE sort decides which
                // single address the first row supplies.
                String selection = contactRetriever.getWhereContactId(contactId) + " AND " + ContactsContract.CommonDataKinds.Email.ADDRESS + " IS NOT NULL";
                String[] selectionArgs = null;
                String sortOrder = ContactsContract.CommonDataKinds.Email.TYPE + " ASC";

                Cursor contactCursor = contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, selection, selectionArgs, sortOrder);
                if (contactCursor == null) {
                    Intrinsics.throwNpe();
                }

                contactRetriever.logCursor("Email", contactCursor);
                if (contactCursor.moveToFirst()) {
                    contactDetails.email = contactRetriever.getString(contactCursor, ContactsContract.CommonDataKinds.Email.ADDRESS);
                }
                contactCursor.close();
            }

            // Get address
            contactRetriever = retriever;

            contentResolver = contactRetriever.contentResolver;
            if (contentResolver != null) {
                String[] projection = new String[]{ContactsContract.CommonDataKinds.StructuredPostal.STREET, ContactsContract.CommonDataKinds.StructuredPostal.CITY, ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, ContactsContract.CommonDataKinds.StructuredPostal.TYPE};
                // Every postal type except work is allowed, sorted by TYPE ascending.
                String selection = contactRetriever.getWhereContactId(contactId) + " AND " + ContactsContract.CommonDataKinds.StructuredPostal.TYPE + " != " + ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK;
                String[] selectionArgs = null;
                String sortOrder = ContactsContract.CommonDataKinds.StructuredPostal.TYPE + " ASC";

                Cursor contactCursor = contentResolver.query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, projection, selection, selectionArgs, sortOrder);
                if (contactCursor == null) {
                    Intrinsics.throwNpe();
                }

                contactRetriever.logCursor("Postal", contactCursor);
                // The cursor starts before the first row, so moveToNext visits the first row
                // first. Each row overwrites street, city and zip, so the kept values come from
                // the first row of type 1 if one is reached, otherwise from the last row.
                while (contactCursor.moveToNext()) {
                    contactDetails.streetName = contactRetriever.getString(contactCursor, ContactsContract.CommonDataKinds.StructuredPostal.STREET);
                    contactDetails.city = contactRetriever.getString(contactCursor, ContactsContract.CommonDataKinds.StructuredPostal.CITY);
                    contactDetails.zipCode = contactRetriever.getString(contactCursor, ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE);

                    // TYPE is part of the projection, so its index is found, and getInt's
                    // primitive result is autoboxed into type.
                    Integer type = contactCursor.getInt(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE));
                    boolean isHome = type != null && 1 == type;
                    if (isHome) {
                        break;
                    }
                }
                contactCursor.close();
            }

            // Get birthday
            contactRetriever = retriever;

            contentResolver = contactRetriever.contentResolver;
            if (contentResolver != null) {
                String[] projection = new String[]{ContactsContract.CommonDataKinds.Event.START_DATE};
                // Selects this contact's event rows, with the mimetype bound through
                // selectionArgs, whose type column equals TYPE_BIRTHDAY and whose date column is
                // present.
                String selection = contactRetriever.getWhereContactId(contactId) + ' ' +
                        "AND mimetype = ? " +
                        "AND data2 = " + ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY + " " +
                        "AND data1 IS NOT NULL";
                String[] selectionArgs = new String[]{ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE};

                Cursor contactCursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null);
                if (contactCursor == null) {
                    Intrinsics.throwNpe();
                }
                contactRetriever.logCursor("Birthday", contactCursor);
                if (contactCursor.moveToFirst()) {
                    String dateString = contactRetriever.getString(contactCursor, ContactsContract.CommonDataKinds.Event.START_DATE);
                    // getString maps null to "", so this check skips both missing and empty dates
                    // before parsing.
                    if (dateString.length() > 0) {
                        try {
                            // A value such as "1990-07-04" parses to midnight of that day in the
                            // default time zone. A string that does not start in year-month-day
                            // form throws, is logged with its raw text, and leaves birthday null.
                            SimpleDateFormat birthDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                            contactDetails.birthday = birthDateFormat.parse(dateString);
                        } catch (Exception exception) {
                            DataUtils.logError("Import from contact, birthday parse failed for : " + dateString);
                        }
                    }
                }
                contactCursor.close();
            }
        }

        // The whole object, including every personal field through toString, reaches the crash log
        // only when AppConfig.isDebug is set.
        if (AppConfig.isDebug) {
            Crashlytics.log("Contact Details: " + contactDetails);
        }

        // Each completed call ends with exactly one onSuccess; a query exception or a null-cursor
        // NullPointerException leaves call before this line.
        subscriber.onSuccess(contactDetails);
    }
}
